// Stand-in for the app's extra theme colours (beside the Material ColorScheme), short name kept from the
// decompiled screens: f = played (green), j = unplayed (overlay grey), r = Plex accent (amber).
package unnamed;

public final class fi4 {
    public long f = ColorLongs.colorOf(0xFFA6E3A1L);
    public long j = ColorLongs.colorOf(0xFF6C7086L);
    public long r = ColorLongs.colorOf(0xFFE5A00DL);
}
