// Stand-in for Compose's VisualTransformation (Compose is not served): how a text field shows its
// value (e.g. password dots); the stand-in's EditText shows it as it is.
package unnamed;

public class VisualTransformation {
}
