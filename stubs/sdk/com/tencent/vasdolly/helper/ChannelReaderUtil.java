/* Stand-in for Tencent VasDolly's channel reader (com.tencent.vasdolly.helper), which no registry here serves: a
 * small working replacement that reads the channel a packaging tool wrote into the installed APK. */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the channel of the APK at the application's source path: first from the APK Signing Block (the
 * pair with id 0x881155ff), then from the zip comment, which ends in the channel bytes, their length as a
 * little-endian short and the magic "ltlovezh". Returns null when the APK has neither or cannot be read.
 */
public class ChannelReaderUtil {
    private static final int SIGNING_BLOCK_CHANNEL_ID = 0x881155ff;
    private static final byte[] COMMENT_MAGIC = "ltlovezh".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int EOCD_SIZE = 22;

    public static String getChannel(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
            long eocd = findEndOfCentralDirectory(apk);
            if (eocd < 0) {
                return null;
            }
            String channel = readFromSigningBlock(apk, eocd);
            return channel != null ? channel : readFromComment(apk, eocd);
        } catch (IOException e) {
            return null;
        }
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        for (long pos = length - EOCD_SIZE; pos >= Math.max(0, length - EOCD_SIZE - 0xffff); pos--) {
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                return pos;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long pos, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(pos);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String readFromComment(RandomAccessFile apk, long eocd) throws IOException {
        int commentLength = read(apk, eocd + 20, 2).getShort() & 0xffff;
        if (commentLength < COMMENT_MAGIC.length + 2) {
            return null;
        }
        ByteBuffer comment = read(apk, eocd + EOCD_SIZE, commentLength);
        byte[] magic = new byte[COMMENT_MAGIC.length];
        comment.position(commentLength - magic.length);
        comment.get(magic);
        if (!Arrays.equals(magic, COMMENT_MAGIC)) {
            return null;
        }
        int channelLength = comment.getShort(commentLength - magic.length - 2) & 0xffff;
        int start = commentLength - magic.length - 2 - channelLength;
        if (start < 0) {
            return null;
        }
        return new String(comment.array(), start, channelLength, StandardCharsets.UTF_8);
    }

    private static String readFromSigningBlock(RandomAccessFile apk, long eocd) throws IOException {
        long centralDirectory = read(apk, eocd + 16, 4).getInt() & 0xffffffffL;
        if (centralDirectory < 24) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        long blockSize = footer.getLong(0);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!Arrays.equals(magic, SIGNING_BLOCK_MAGIC) || blockSize < 24
                || blockSize > centralDirectory - 8 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // The pairs lie between the leading size field and the trailing size field and magic.
        ByteBuffer pairs = read(apk, centralDirectory - blockSize, (int) blockSize - 24);
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            int valueLength = (int) pairLength - 4;
            if (id == SIGNING_BLOCK_CHANNEL_ID) {
                return new String(pairs.array(), pairs.position(), valueLength, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }
}
