package unnamed;

/**
 * Four colour palettes; the boolean argument is false only for LATTE and true for the other three.
 */
public abstract class CatppuccinFlavors {
    public static final CatppuccinPalette LATTE;

    public static final CatppuccinPalette MACCHIATO;

    public static final CatppuccinPalette MOCHA;

    public static final CatppuccinPalette FRAPPE;

    static {
        // Each palette takes its colours in a fixed positional order, so adding or reordering
        // arguments changes which colour fills which role.
        LATTE = new CatppuccinPalette("latte", "Latte", false, Kind.colorOf(4292643448L), Kind.colorOf(4292704376L), Kind.colorOf(4293555915L), Kind.colorOf(4287117807L), Kind.colorOf(4291956537L), Kind.colorOf(4293281107L), Kind.colorOf(4294861835L), Kind.colorOf(4292840989L), Kind.colorOf(4282425387L), Kind.colorOf(4279734937L), Kind.colorOf(4278494693L), Kind.colorOf(4280328117L), Kind.colorOf(4280182517L), Kind.colorOf(4285695997L), Kind.colorOf(4283191145L), Kind.colorOf(4284243831L), Kind.colorOf(4285296517L), Kind.colorOf(4286349203L), Kind.colorOf(4287401889L), Kind.colorOf(4288454832L), Kind.colorOf(4289507518L), Kind.colorOf(4290560204L), Kind.colorOf(4291612890L), Kind.colorOf(4293915125L), Kind.colorOf(4293323247L), Kind.colorOf(4292665576L));
        FRAPPE = new CatppuccinPalette("frappe", "Frapp\u00e9", true, Kind.colorOf(4294104527L), Kind.colorOf(4293836478L), Kind.colorOf(4294228196L), Kind.colorOf(4291469030L), Kind.colorOf(4293362308L), Kind.colorOf(4293564828L), Kind.colorOf(4293894006L), Kind.colorOf(4293249168L), Kind.colorOf(4289122697L), Kind.colorOf(4286695614L), Kind.colorOf(4288270811L), Kind.colorOf(4286955996L), Kind.colorOf(4287408878L), Kind.colorOf(4290427889L), Kind.colorOf(4291219701L), Kind.colorOf(4290101218L), Kind.colorOf(4289048014L), Kind.colorOf(4287929531L), Kind.colorOf(4286811047L), Kind.colorOf(4285757844L), Kind.colorOf(4284639360L), Kind.colorOf(4283520877L), Kind.colorOf(4282467673L), Kind.colorOf(4281349190L), Kind.colorOf(4280888380L), Kind.colorOf(4280493620L));
        MACCHIATO = new CatppuccinPalette("macchiato", "Macchiato", true, Kind.colorOf(4294237142L), Kind.colorOf(4293969606L), Kind.colorOf(4294295014L), Kind.colorOf(4291207414L), Kind.colorOf(4293756822L), Kind.colorOf(4293826976L), Kind.colorOf(4294289791L), Kind.colorOf(4293842079L), Kind.colorOf(4289125013L), Kind.colorOf(4287354314L), Kind.colorOf(4287748067L), Kind.colorOf(4286432484L), Kind.colorOf(4287278580L), Kind.colorOf(4290231800L), Kind.colorOf(4291482613L), Kind.colorOf(4290298080L), Kind.colorOf(4289048011L), Kind.colorOf(4287863479L), Kind.colorOf(4286613410L), Kind.colorOf(4285428621L), Kind.colorOf(4284178552L), Kind.colorOf(4282994020L), Kind.colorOf(4281743951L), Kind.colorOf(4280559418L), Kind.colorOf(4280164400L), Kind.colorOf(4279769382L));
        MOCHA = new CatppuccinPalette("mocha", "Mocha", true, Kind.colorOf(4294303964L), Kind.colorOf(4294102477L), Kind.colorOf(4294296295L), Kind.colorOf(4291536631L), Kind.colorOf(4294151080L), Kind.colorOf(4293632172L), Kind.colorOf(4294620039L), Kind.colorOf(4294566575L), Kind.colorOf(4289127329L), Kind.colorOf(4287947477L), Kind.colorOf(4287225067L), Kind.colorOf(4285843436L), Kind.colorOf(4287214842L), Kind.colorOf(4290035454L), Kind.colorOf(4291679988L), Kind.colorOf(4290429662L), Kind.colorOf(4289113544L), Kind.colorOf(4287863218L), Kind.colorOf(4286547100L), Kind.colorOf(4285296774L), Kind.colorOf(4283980656L), Kind.colorOf(4282730330L), Kind.colorOf(4281414212L), Kind.colorOf(4280163886L), Kind.colorOf(4279769125L), Kind.colorOf(4279308571L));
        // The list built here is not stored anywhere.
        ArrayLists.listOf(new CatppuccinPalette[]{LATTE, FRAPPE, MACCHIATO, MOCHA});
    }
}
