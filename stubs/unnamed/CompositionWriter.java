// Stand-in for Compose's Composer as the storage screen (CommonUtil) declares it (Compose is not
// served): the stand-in Composer itself; ComposeView makes its composer as a CompositionWriter, so a
// composer in hand can be cast to this name.
package unnamed;

public class CompositionWriter extends Composer {
    public CompositionWriter(ComposeView view) {
        super(view);
    }
}
