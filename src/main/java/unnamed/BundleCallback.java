/*
 * An Android IInterface whose single method hands a Bundle result to the receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {

    void onResult(Bundle bundle);
}
