/*
 * Converts Macintosh file metadata into AppleDouble header files and reads it back. The writers
 * build the 32-byte Finder info with finderInfo, or take it from a MacBinary header. They pass it,
 * with an optional real name and resource fork, to writeAppleDouble, which writes the header, then
 * the entry table, then the entry data. The readers walk the entry table in readFinderInfo and
 * take the type and creator from the first eight Finder bytes.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the Macintosh file information kept beside a data file: AppleDouble header
 * files (the Finder type and creator, the real file name and the resource fork) and MacBinary
 * files.
 */
public final class DfMacUtils {
    private static final int APPLE_DOUBLE_MAGIC = 0x00051607;
    private static final int APPLE_DOUBLE_VERSION = 0x00020000;
    private static final int ENTRY_RESOURCE_FORK = 2;
    private static final int ENTRY_REAL_NAME = 3;
    private static final int ENTRY_FINDER_INFO = 9;
    private static final int FINDER_INFO_LENGTH = 32;
    /**
     * The magic, the version, 16 filler bytes and the entry count come before the entry table: 4 +
     * 4 + 16 + 2 = 26 bytes.
     */
    private static final int HEADER_LENGTH = 26;
    private static final int ENTRY_DESCRIPTOR_LENGTH = 12;
    private static final int MAC_BINARY_HEADER_LENGTH = 128;

    private DfMacUtils() {
    }

    /**
     * Writes an AppleDouble header with the Finder type and creator (and the name of the data file
     * when includeRealName is set) to the stream, which stays open.
     */
    public static void createSimpleAppleDoubleHeaderStream(DataOutputStream out, String macType, String macCreator,
            File dataFile, boolean includeRealName) throws DfException {
        try {
            // When includeRealName is false, dataFile is not used, and no real-name entry or
            // resource fork is written.
            writeAppleDouble(out, finderInfo(macType, macCreator), includeRealName ? dataFile.getName() : null, null);
            out.flush();
        } catch (IOException e) {
            throw new DfException("Unable to write the AppleDouble header", e);
        }
    }

    /**
     * Writes an AppleDouble header file with the Finder type and creator (and the name of the data
     * file when includeRealName is set).
     */
    public static void createSimpleAppleDoubleHeaderFile(String macType, String macCreator, File dataFile,
            File headerFile, boolean includeRealName) throws DfException {
        DataOutputStream out = null;
        try {
            // Write failures come back as a DfException from the called method, so this catch only
            // covers opening the file. The close in finally also accepts a null stream.
            out = new DataOutputStream(new FileOutputStream(headerFile));
            createSimpleAppleDoubleHeaderStream(out, macType, macCreator, dataFile, includeRealName);
        } catch (IOException e) {
            throw new DfException("Unable to write the AppleDouble header " + headerFile, e);
        } finally {
            close(out);
        }
    }

    /**
     * Writes an AppleDouble header file with the Finder information and resource fork found in a
     * MacBinary file, and the given real name.
     */
    public static void extractAppleDoubleHeaderFromMacBinary(File macBinaryFile, String headerFilePath, String realName)
            throws DfException {
        DataInputStream in = null;
        DataOutputStream out = null;
        try {
            in = new DataInputStream(new FileInputStream(macBinaryFile));
            byte[] header = new byte[MAC_BINARY_HEADER_LENGTH];
            in.readFully(header);
            byte[] finderInfo = new byte[FINDER_INFO_LENGTH];
            // Header bytes 65 to 72 become the first eight Finder bytes, which getMacFileType and
            // getMacCreatorType read back. Bytes 73 and 101 go to positions 8 and 9, and the other
            // Finder bytes stay zero.
            System.arraycopy(header, 65, finderInfo, 0, 8);
            finderInfo[8] = header[73];
            finderInfo[9] = header[101];
            // These are big-endian ints at header offsets 83 and 87. The first is skipped over as
            // the data fork and the second gives the size of the resource fork that is read.
            int dataLength = readInt(header, 83);
            int resourceLength = readInt(header, 87);
            // The data fork is skipped at its padded size, so a 200-byte fork moves the stream on
            // by 256 bytes before the resource fork is read.
            skipFully(in, padded(dataLength));
            byte[] resourceFork = new byte[resourceLength];
            in.readFully(resourceFork);
            // The header file is opened only after the whole MacBinary input has been read, so a
            // truncated input fails before the header file is created.
            out = new DataOutputStream(new FileOutputStream(headerFilePath));
            writeAppleDouble(out, finderInfo, realName, resourceFork);
        } catch (IOException e) {
            throw new DfException("Unable to read the MacBinary file " + macBinaryFile, e);
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Returns the Finder file type recorded in an AppleDouble header file.
     */
    public static String getMacFileType(String headerFilePath) throws DfException {
        return new String(readFinderInfo(headerFilePath), 0, 4, StandardCharsets.ISO_8859_1);
    }

    /**
     * Returns the Finder creator recorded in an AppleDouble header file.
     */
    public static String getMacCreatorType(String headerFilePath) throws DfException {
        return new String(readFinderInfo(headerFilePath), 4, 4, StandardCharsets.ISO_8859_1);
    }

    private static byte[] readFinderInfo(String headerFilePath) throws DfException {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(headerFilePath, "r");
            // A file that does not start with the magic number is rejected. The version int that
            // follows is read and ignored, and then the 16 filler bytes are skipped.
            if (file.readInt() != APPLE_DOUBLE_MAGIC) {
                throw new DfException("Not an AppleDouble file: " + headerFilePath);
            }
            file.readInt();
            file.skipBytes(16);
            int entries = file.readUnsignedShort();
            for (int i = 0; i < entries; i++) {
                int id = file.readInt();
                int offset = file.readInt();
                int length = file.readInt();
                // The first Finder info entry with at least eight bytes is used. The loop ends
                // with the return right after the seek, so the table is not read any further.
                if (id == ENTRY_FINDER_INFO && length >= 8) {
                    byte[] info = new byte[8];
                    file.seek(offset);
                    file.readFully(info);
                    return info;
                }
            }
            throw new DfException("No Finder information in " + headerFilePath);
        } catch (IOException e) {
            throw new DfException("Unable to read the AppleDouble file " + headerFilePath, e);
        } finally {
            close(file);
        }
    }

    private static void writeAppleDouble(DataOutputStream out, byte[] finderInfo, String realName, byte[] resourceFork)
            throws IOException {
        byte[] name = (realName == null) ? null : realName.getBytes(StandardCharsets.UTF_8);
        // The Finder info is always written, and the real name and the resource fork each add one
        // entry when they are present.
        int entries = 1 + (name != null ? 1 : 0) + (resourceFork != null ? 1 : 0);
        // Entry data starts right after the table. With all three entries this is 26 + 3 * 12 =
        // 62, so the Finder info fills bytes 62 to 93 and the name starts at 94.
        int offset = HEADER_LENGTH + entries * ENTRY_DESCRIPTOR_LENGTH;
        out.writeInt(APPLE_DOUBLE_MAGIC);
        out.writeInt(APPLE_DOUBLE_VERSION);
        out.write(new byte[16]);
        out.writeShort(entries);
        out.writeInt(ENTRY_FINDER_INFO);
        out.writeInt(offset);
        out.writeInt(finderInfo.length);
        // Each entry's offset is the previous offset plus that entry's length, so the data below
        // must be written in the same order as the table.
        offset += finderInfo.length;
        if (name != null) {
            out.writeInt(ENTRY_REAL_NAME);
            out.writeInt(offset);
            out.writeInt(name.length);
            offset += name.length;
        }
        if (resourceFork != null) {
            out.writeInt(ENTRY_RESOURCE_FORK);
            out.writeInt(offset);
            out.writeInt(resourceFork.length);
        }
        out.write(finderInfo);
        if (name != null) {
            out.write(name);
        }
        if (resourceFork != null) {
            out.write(resourceFork);
        }
    }

    private static byte[] finderInfo(String macType, String macCreator) {
        byte[] info = new byte[FINDER_INFO_LENGTH];
        copyCode(macType, info, 0);
        copyCode(macCreator, info, 4);
        return info;
    }

    /** Copies a four-character code, padded with blanks. */
    private static void copyCode(String code, byte[] target, int offset) {
        // Four blanks are appended before the first four bytes are taken, so "AB" becomes "AB  ",
        // null becomes four blanks, and a longer code keeps its first four characters.
        byte[] bytes = ((code == null ? "" : code) + "    ").getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(bytes, 0, target, offset, 4);
    }

    private static int readInt(byte[] bytes, int offset) {
        // Masking each byte with 0xff stops sign extension, so a byte 0x80 adds 128, not -128, to
        // the big-endian result.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    /** MacBinary forks are padded to a multiple of 128 bytes. */
    private static int padded(int length) {
        // Rounds up to the next multiple of 128: 200 gives 256, 128 stays 128, and 0 gives 0.
        return (length + MAC_BINARY_HEADER_LENGTH - 1) / MAC_BINARY_HEADER_LENGTH * MAC_BINARY_HEADER_LENGTH;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            // skip may return zero before the end of the stream. Reading one byte tells a skip
            // that made no progress apart from the real end of the stream.
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("Unexpected end of the MacBinary file");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                // Close failures are ignored so that an exception thrown in finally does not hide
                // the exception that is already being thrown.
                c.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
