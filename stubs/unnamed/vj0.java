// Stand-in for androidx.activity's ComponentActivity as the decompiled code reads it (not served),
// short name kept: y = its activity result registry.
package unnamed;

public class vj0 implements r4 {
    public final tj0 y = new tj0();
}
