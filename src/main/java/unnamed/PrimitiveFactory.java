/*
 * Declares a single conversion from serialized key data to a ParsedKey that may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    ParsedKey create(KeySerialization keyData) throws GeneralSecurityException;
}
