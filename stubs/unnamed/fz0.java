// Stand-in for Coil's Decoder.Factory (Coil is not served): makes the decoder of a fetched image.
package unnamed;

public interface fz0 {
    p00 a(hm5 result, uy3 options);
}
