/*
 * Five shared Token constants, each built with 0. They are separate instances, so an identity
 * check tells them apart.
 */
package unnamed;

public abstract class TokenDefaults {
    public static final Token tokenOne = new Token(0);
    public static final Token tokenTwo = new Token(0);
    public static final Token tokenThree = new Token(0);
    public static final Token tokenFour = new Token(0);
    public static final Token tokenFive = new Token(0);
}
