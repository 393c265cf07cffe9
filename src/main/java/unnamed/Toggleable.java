package unnamed;

public interface Toggleable extends StateSource {

    /**
     * Current enabled flag of this state source.
     */
    boolean isEnabled();

}
