/*
 * Callback receiving a ResultSource together with a connecting value.
 */
package unnamed;

public interface ComposeHolder {

    void onResult(ResultSource source, Object connecting);

}
