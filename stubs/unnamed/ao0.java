// Stand-in for Room's connection pool (Room is not served; short name kept from the first
// commit's RoomDatabase.close reference): close() releases its connections.
package unnamed;

public interface ao0 {
    void close();
}
