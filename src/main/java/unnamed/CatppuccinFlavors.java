/*
 * Defines four fixed colour palettes as static constants, each a CatppuccinPalette built once when
 * the class is first used. Every palette takes the same argument layout: an id string, a display
 * name, a boolean flag and 26 colours converted with ColorLongs.colorOf. Because of this, a given
 * slot holds the matching role in each flavor. The static block is the only place the values are
 * set, and it runs before any field can be read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
public abstract class CatppuccinFlavors {
    /**
     * The only palette constructed with false as its flag argument; the other three pass true.
     */
    public static final CatppuccinPalette LATTE;

    /**
     * Id "macchiato"; like FRAPPE and MOCHA it is constructed with the flag set to true.
     */
    public static final CatppuccinPalette MACCHIATO;

    /**
     * Id "mocha"; constructed last in the static block, after the other three are set.
     */
    public static final CatppuccinPalette MOCHA;

    /**
     * Id "frappe"; declared last but constructed second, right after LATTE.
     */
    public static final CatppuccinPalette FRAPPE;

    static {
        // Arguments are positional, so adding, removing or reordering a colour means making the
        // same change at the same slot in all four constructor calls. Otherwise the role of a slot
        // drifts apart between flavors.
        LATTE = new CatppuccinPalette("latte", "Latte", false, ColorLongs.colorOf(4292643448L), ColorLongs.colorOf(4292704376L), ColorLongs.colorOf(4293555915L), ColorLongs.colorOf(4287117807L), ColorLongs.colorOf(4291956537L), ColorLongs.colorOf(4293281107L), ColorLongs.colorOf(4294861835L), ColorLongs.colorOf(4292840989L), ColorLongs.colorOf(4282425387L), ColorLongs.colorOf(4279734937L), ColorLongs.colorOf(4278494693L), ColorLongs.colorOf(4280328117L), ColorLongs.colorOf(4280182517L), ColorLongs.colorOf(4285695997L), ColorLongs.colorOf(4283191145L), ColorLongs.colorOf(4284243831L), ColorLongs.colorOf(4285296517L), ColorLongs.colorOf(4286349203L), ColorLongs.colorOf(4287401889L), ColorLongs.colorOf(4288454832L), ColorLongs.colorOf(4289507518L), ColorLongs.colorOf(4290560204L), ColorLongs.colorOf(4291612890L), ColorLongs.colorOf(4293915125L), ColorLongs.colorOf(4293323247L), ColorLongs.colorOf(4292665576L));
        // The display name writes its accented letter with a Unicode escape, while the id "frappe"
        // has no accent, so the two strings differ.
        FRAPPE = new CatppuccinPalette("frappe", "Frapp\u00e9", true, ColorLongs.colorOf(4294104527L), ColorLongs.colorOf(4293836478L), ColorLongs.colorOf(4294228196L), ColorLongs.colorOf(4291469030L), ColorLongs.colorOf(4293362308L), ColorLongs.colorOf(4293564828L), ColorLongs.colorOf(4293894006L), ColorLongs.colorOf(4293249168L), ColorLongs.colorOf(4289122697L), ColorLongs.colorOf(4286695614L), ColorLongs.colorOf(4288270811L), ColorLongs.colorOf(4286955996L), ColorLongs.colorOf(4287408878L), ColorLongs.colorOf(4290427889L), ColorLongs.colorOf(4291219701L), ColorLongs.colorOf(4290101218L), ColorLongs.colorOf(4289048014L), ColorLongs.colorOf(4287929531L), ColorLongs.colorOf(4286811047L), ColorLongs.colorOf(4285757844L), ColorLongs.colorOf(4284639360L), ColorLongs.colorOf(4283520877L), ColorLongs.colorOf(4282467673L), ColorLongs.colorOf(4281349190L), ColorLongs.colorOf(4280888380L), ColorLongs.colorOf(4280493620L));
        MACCHIATO = new CatppuccinPalette("macchiato", "Macchiato", true, ColorLongs.colorOf(4294237142L), ColorLongs.colorOf(4293969606L), ColorLongs.colorOf(4294295014L), ColorLongs.colorOf(4291207414L), ColorLongs.colorOf(4293756822L), ColorLongs.colorOf(4293826976L), ColorLongs.colorOf(4294289791L), ColorLongs.colorOf(4293842079L), ColorLongs.colorOf(4289125013L), ColorLongs.colorOf(4287354314L), ColorLongs.colorOf(4287748067L), ColorLongs.colorOf(4286432484L), ColorLongs.colorOf(4287278580L), ColorLongs.colorOf(4290231800L), ColorLongs.colorOf(4291482613L), ColorLongs.colorOf(4290298080L), ColorLongs.colorOf(4289048011L), ColorLongs.colorOf(4287863479L), ColorLongs.colorOf(4286613410L), ColorLongs.colorOf(4285428621L), ColorLongs.colorOf(4284178552L), ColorLongs.colorOf(4282994020L), ColorLongs.colorOf(4281743951L), ColorLongs.colorOf(4280559418L), ColorLongs.colorOf(4280164400L), ColorLongs.colorOf(4279769382L));
        MOCHA = new CatppuccinPalette("mocha", "Mocha", true, ColorLongs.colorOf(4294303964L), ColorLongs.colorOf(4294102477L), ColorLongs.colorOf(4294296295L), ColorLongs.colorOf(4291536631L), ColorLongs.colorOf(4294151080L), ColorLongs.colorOf(4293632172L), ColorLongs.colorOf(4294620039L), ColorLongs.colorOf(4294566575L), ColorLongs.colorOf(4289127329L), ColorLongs.colorOf(4287947477L), ColorLongs.colorOf(4287225067L), ColorLongs.colorOf(4285843436L), ColorLongs.colorOf(4287214842L), ColorLongs.colorOf(4290035454L), ColorLongs.colorOf(4291679988L), ColorLongs.colorOf(4290429662L), ColorLongs.colorOf(4289113544L), ColorLongs.colorOf(4287863218L), ColorLongs.colorOf(4286547100L), ColorLongs.colorOf(4285296774L), ColorLongs.colorOf(4283980656L), ColorLongs.colorOf(4282730330L), ColorLongs.colorOf(4281414212L), ColorLongs.colorOf(4280163886L), ColorLongs.colorOf(4279769125L), ColorLongs.colorOf(4279308571L));
        CollectionsKt.listOf(new CatppuccinPalette[]{LATTE, FRAPPE, MACCHIATO, MOCHA});
    }
}
