/*
 * Derives 32 bytes from a 32-byte key and a 16-byte nonce using the ChaCha core. keystream turns
 * both inputs into little-endian words, block lays them into a 16-word state after the shared
 * constants, doubleRounds mixes that state through quarterRound, and keystream turns the 8
 * selected words back into bytes. All working state is local except the constants array, which
 * block only reads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChaChaBlock {
    /**
     * Built once from the 16-byte table, giving the 4 words that fill state slots 0..3. block
     * copies from this public array, so any write to it would change every later block.
     */
    public static final int[] constants = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static byte[] keystream(byte[] key, byte[] nonce) {
        int[] block = block(toIntArray(key), toIntArray(nonce));
        // 8 words times 4 bytes gives a 32-byte result in little-endian order, the same order
        // toIntArray reads, so words and bytes map back and forth consistently.
        ByteBuffer order = ByteBuffer.allocate(block.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int word : block) {
            order.putInt(word);
        }
        return order.array();
    }

    public static int[] toIntArray(byte[] bytes) {
        // A length not divisible by 4 throws IllegalStateException. An empty array passes this
        // check and yields zero words, which block then rejects when it copies.
        if (bytes.length % 4 == 0) {
            IntBuffer asIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] words = new int[asIntBuffer.remaining()];
            asIntBuffer.get(words);
            return words;
        }
        Intrinsics.throwIllegalState("invalid input length");
        return null;
    }

    public static void quarterRound(int[] state, int a, int b, int c, int d) {
        int sumA = state[a] + state[b];
        state[a] = sumA;
        int mixD = state[d] ^ sumA;
        // Left rotation by 16 written as a pair of shifts, so 0x00010000 becomes 0x00000001. Each
        // addition wraps modulo 2^32 through int overflow.
        int rotD = (mixD << 16) | (mixD >>> 16);
        state[d] = rotD;
        int sumC = state[c] + rotD;
        state[c] = sumC;
        int mixB = state[b] ^ sumC;
        int rotB = (mixB << 12) | (mixB >>> 20);
        state[b] = rotB;
        int sumA2 = state[a] + rotB;
        state[a] = sumA2;
        int mixD2 = state[d] ^ sumA2;
        int rotD2 = (mixD2 << 8) | (mixD2 >>> 24);
        state[d] = rotD2;
        int sumC2 = state[c] + rotD2;
        state[c] = sumC2;
        int mixB2 = state[b] ^ sumC2;
        state[b] = (mixB2 << 7) | (mixB2 >>> 25);
    }

    // Returns state words 0..3 and 12..15 after the rounds, without adding the input back.
    public static int[] block(int[] key, int[] nonce) {
        int[] state = new int[16];
        int[] sigma = constants;
        System.arraycopy(sigma, 0, state, 0, sigma.length);
        // The key must supply at least 8 words and the nonce at least 4, or arraycopy throws. Any
        // extra words are ignored.
        System.arraycopy(key, 0, state, sigma.length, 8);
        System.arraycopy(nonce, 0, state, 12, 4);
        doubleRounds(state);
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        return Arrays.copyOf(state, 8);
    }

    public static void doubleRounds(int[] state) {
        // Ten passes, each a column round and then a diagonal round, give 20 rounds in total.
        for (int round = 0; round < 10; round++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }
}
