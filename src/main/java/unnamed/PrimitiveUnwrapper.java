/*
 * Declares a single operation turning a ParsedKey into an untyped Object that may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveUnwrapper{
    Object unwrap(ParsedKey keySet) throws GeneralSecurityException;
}
