/*
 * Holds one shared, statically created ObjectPool, constructed with argument 3.
 */
package unnamed;

public abstract class PoolHolder
{
    public static final ObjectPool pool = new ObjectPool(3);
}
