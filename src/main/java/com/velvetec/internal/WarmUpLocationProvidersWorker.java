/*
 * Decrypts a wrapped byte stream block by block. fillBlock reads a full block of 4 to 8 bytes, and
 * decryptBlock XORs it with a word from a four-slot generator whose state and carry arrays are
 * seeded in the constructor. The read methods then hand out the decrypted bytes one by one. A
 * one-byte lookahead lets fillBlock recognise the last block, whose final byte gives how many
 * trailing padding bytes to drop.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WarmUpLocationProvidersWorker extends FilterInputStream {
    private short stateIndex;
    private int nextByte = Integer.MAX_VALUE;
    private final int blockSize;
    private byte[] block;
    private long[] state;
    private long[] carry;
    private int position;
    private int limit;

    /**
     * The block size is clamped to 4..8, so a request of 16 gives 8 and 2 gives 4. Every seed is
     * XORed with xorKey first, and the arrays returned must hold at least four entries because
     * decryptBlock indexes 0 to 3.
     */
    public WarmUpLocationProvidersWorker(InputStream inputStream0, int stateSeed, int carrySeed, short requestedBlockSize, int carryParam, int xorKey) throws IOException {
        super(inputStream0);
        blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
        block = new byte[blockSize];
        state = new long[4];
        carry = new long[4];
        // position equal to blockSize marks the block as used up, so the first read triggers
        // fillBlock.
        position = blockSize;
        limit = blockSize;
        state = IntervalWarmUpLocationProvidersWorker.valueOf(stateSeed ^ xorKey, blockSize ^ xorKey);
        carry = IntervalWarmUpLocationProvidersWorker.valueOf(carrySeed ^ xorKey, carryParam ^ xorKey);
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        int current = position;
        if (current >= limit) {
            return -1;
        }
        byte[] block = this.block;
        position = current + 1;
        return block[current] & 0xff;
    }

    @Override
    public final int read(byte[] a, int offset, int length) throws IOException {
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            fillBlock();
            int current = position;
            if (current >= limit) {
                if (i == offset) {
                    return -1;
                }
                // Returns the number of bytes copied before the data ran out, i - offset, and -1
                // only when nothing was copied.
                return length - (end - i);
            }
            byte[] block = this.block;
            position = current + 1;
            a[i] = block[current];
        }
        return length;
    }

    @Override
    public final long skip(long n) throws IOException {
        long i = 0;
        // Skipping goes through read byte by byte so skipped bytes still advance the generator,
        // keeping later blocks aligned with their keystream.
        while (i < n && read() != -1) {
            i++;
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        fillBlock();
        return limit - position;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the generator state and XORs the block with the new state word
    private void decryptBlock() {
        long[] state = this.state;
        long[] carry = this.carry;
        short index = stateIndex;
        // The step works modulo 2147483647. The slot three ahead takes the remainder of this
        // product plus the carry two ahead, and its new carry is the quotient of its own old value
        // times the same multiplier plus that carry.
        long product = state[index % 4] * 2147483085L;
        int carryIndex = (index + 2) % 4;
        long next = (product + carry[carryIndex]) % 2147483647L;
        int target = (index + 3) % 4;
        carry[target] = (state[target] * 2147483085L + carry[carryIndex]) / 2147483647L;
        state[target] = next;

        for (int i = 0; i < blockSize; i++) {
            byte[] block = this.block;
            // Byte i of the block is XORed with byte i of the current state word, lowest byte
            // first; a block size of 8 uses the whole word, a size of 4 only its low four bytes.
            block[i] = (byte) (block[i] ^ this.state[stateIndex] >> (i << 3) & 0xffL);
        }

        // stateIndex cycles 0 to 3, so consecutive blocks draw on different slots.
        stateIndex = (short) ((stateIndex + 1) % 4);
    }

    private int fillBlock() throws IOException {
        // Integer.MAX_VALUE means no lookahead byte has been read yet; after this, nextByte holds
        // the first byte of the next block, or -1 at end of stream.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }

        if (position == this.blockSize) {
            byte[] block = this.block;
            int nextByte = this.nextByte;
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                int read = in.read(this.block, filled, this.blockSize - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            } while (filled < this.blockSize);

            // A wrapped stream that ends mid-block is reported as IllegalStateException instead of
            // returning partial data.
            if (filled < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            int following = this.nextByte = in.read();
            position = 0;
            int end;
            if (following < 0) {
                // last block: its final byte holds the padding length
                int blockSize = this.blockSize;
                // For example, with blockSize 8 and a decrypted final byte of 3, limit becomes 5
                // and five bytes of that block are returned.
                end = blockSize - (this.block[blockSize - 1] & 0xff);
            } else {
                end = this.blockSize;
            }
            limit = end;
        }

        return limit;
    }
}
