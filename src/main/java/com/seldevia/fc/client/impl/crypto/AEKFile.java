/*
 * Loads an AEK key file from disk and parses its binary layout. The layout is a header block, then
 * an RKM key block and an initialization-vector block for header versions above 1, then a cipher
 * block with a salt, followed by the encrypted AEK bytes. The constructor does all the work in a
 * fixed order: resolve the path, read the whole file, parse the header (which also fixes byte
 * order), add up block sizes to find the cipher block, and copy the encrypted bytes out. The byte
 * order is kept in m_bytesSwapped for later header and cipher reads, while the RKM and vector
 * blocks are always read high byte first.
 */
package com.seldevia.fc.client.impl.crypto;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Holds the parsed contents of one key file; all parsing happens in the constructor, so the
 * getters never touch the file again.
 */
class AEKFile
{
    /**
     * Throws DfException when no path can be resolved, the file is missing or unreadable, or the
     * header fails its size or storage type check. DfCriticalException can also escape from the
     * buffer end checks and from an unsupported algorithm ID.
     */
    AEKFile(String aekFilePath) throws DfException
    {
        // A null or empty argument falls back to the environment-derived location; if that also
        // yields nothing, the error is raised with the placeholder UNKNOWN because there is no
        // path to report.
        if( aekFilePath == null || aekFilePath.length() == 0 )
        {
            aekFilePath = getDefaultLocation();
            if( aekFilePath == null || aekFilePath.length() == 0 )
                throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                    new Object[]{"UNKNOWN"});
        }
        // load in the file

        m_aekFile = new File(aekFilePath);
        // The whole file is read into one buffer, and every block below is parsed from offsets
        // into it.
        byte[] buf = readFile();
        // The header must be parsed first because it sets the byte order used by the cipher block
        // reads. It is held only in this local; just its version and algorithm are kept after
        // construction.
        AEKInfo m_aekInfo = getAEKInfo(buf, 0);
        int cipherInfoOffset;

        // Versions above 1 place an RKM block and then a vector block between the header and the
        // cipher block, so the cipher offset is the sum of all three block sizes. Example: header
        // size 28, RKM size 8 and a 16-byte vector (block size 20) give a cipher offset of 56.
        if( m_aekInfo.getVersion() > 1 )
        {
            m_rkmKeyInfo = getRKMKeyInfo(buf, m_aekInfo.getSize());
            m_initializationVectorInfo = getInitializationVectorInfo(buf,
                    (m_aekInfo.getSize() + m_rkmKeyInfo.getSize()));
            cipherInfoOffset = m_aekInfo.getSize() +
                            m_initializationVectorInfo.getSize() +
                            m_rkmKeyInfo.getSize();
        }
        else
            cipherInfoOffset = m_aekInfo.getSize();

        // Older versions go straight from the header to the cipher block, so the offset is just
        // the header's size field.
        m_cipherInfo = getCipherInfo(buf, cipherInfoOffset);
        // The encrypted AEK starts right after the cipher block, using the block's own size field,
        // and is as long as its encrypted data length. Continuing the example, a cipher size of 40
        // and a length of 32 copy bytes 96 through 127.
        m_encryptedAEK = new byte[m_cipherInfo.getEncryptedDataLength()];
        System.arraycopy(buf, cipherInfoOffset + m_cipherInfo.getSize(),
            m_encryptedAEK, 0, m_cipherInfo.getEncryptedDataLength());

        // save these for later use
        m_aekVersion = m_aekInfo.getVersion();
        m_algorithmId = m_aekInfo.getAlgorithm();
    }

    String getAEKLocation()
    {
        return m_aekFile.getPath();
    }

    /**
     * Salt bytes copied out of the buffer when the cipher block was parsed; the same array comes
     * back on every call.
     */
    byte[] getSalt()
    {
        return m_cipherInfo.getSalt();
    }

    int getIterationCount()
    {
        return m_cipherInfo.getIterationCount();
    }

    /**
     * Returns the array held by this object, so all callers share it.
     */
    byte[] getEncryptedAEK()
    {
        return m_encryptedAEK;
    }

    /**
     * Requires a file version above 1; for older files the vector block is never parsed, the field
     * stays null and this call throws NullPointerException.
     */
    byte[] getInitializationVector()
    {
        return m_initializationVectorInfo.getInitializationVector();
    }

    int getVersion()
    {
        return m_aekVersion;
    }

    int getAlgorithmId()
    {
        return m_algorithmId;
    }

    /**
     * Like the vector getter, this needs a version above 1, since the RKM block is only parsed for
     * those files.
     */
    int getRKMKeyLocation()
    {
        return m_rkmKeyInfo.getKeyLocation();
    }

    int getRKMKeyClass()
    {
        return m_rkmKeyInfo.getKeyClass();
    }

    /**
     * Sizes the buffer from the file length and fills it with one read call. A missing file or an
     * IOException becomes a DfException that carries the resolved path.
     */
    private byte[] readFile() throws DfException
    {
        if( !m_aekFile.exists() )
            throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                new Object[]{getAEKLocation()});

        // read in file
        byte[] buf = new byte[(int)m_aekFile.length()];
        FileInputStream fileIn = null;
        try
        {
            fileIn = new FileInputStream(m_aekFile);
            fileIn.read(buf);
        }
        catch( java.io.IOException e )
        {
            throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                new Object[]{getAEKLocation()}, e);
        }
        finally
        {
            // The stream is closed in finally whether or not the read failed. A failure while
            // closing is ignored, so it cannot replace the returned buffer or the exception
            // already being thrown.
            if( fileIn != null )
            {
                try
                {
                    fileIn.close();
                }
                catch( IOException e )
                {
                    // ignore
                }
            }
        }
        return buf;
    }

    /**
     * DM_CRYPTO_FILE, when set and non-empty, is used as it stands. Otherwise the path is the
     * other variable's directory followed by dba, secure and aek.key, joined with the platform
     * separator. Returns null when neither variable has a value.
     */
    private String getDefaultLocation()
    {
        // %DOCUMENTUM%/dba/secure/aek.key
        // unless DM_CRYPTO_FILE is set

        String location = null;
        String dmCryptoFile = System.getenv("DM_CRYPTO_FILE");
        if( dmCryptoFile != null && dmCryptoFile.length() > 0 )
            location = dmCryptoFile;
        else
        {
            String documentum = System.getenv("DOCUMENTUM");
            // Falls back to "/" if the file.separator property is absent.
            String sep = System.getProperty("file.separator", "/");
            if( documentum != null&& documentum.length() > 0 )
                location = documentum + sep + "dba" + sep + "secure" +
                    sep + "aek.key";
        }
        return location;
    }

    /**
     * Uses the byte order chosen while parsing the header. Before that choice m_bytesSwapped is
     * false, so reads are high byte first.
     */
    private int getInt(byte[] buf, int start)
    {
        return getInt(buf, start, m_bytesSwapped);
    }

    /**
     * Assembles four bytes into a signed int. Without swapping, the first byte is most
     * significant: bytes 00 00 01 02 give 258. With swapping the order reverses, so the same bytes
     * give 0x02010000, which is 33619968. The three lower bytes are masked to 0..255, and the top
     * byte is left signed so its sign carries into the result.
     */
    private int getInt(byte[] buf, int start, boolean byteSwapRequired)
    {
        if(buf.length < (start + INT_FIELD_SIZE) - 1)
            throw new DfCriticalException("Unexpected end of buffer reached.");
        int retValue;
        if( byteSwapRequired )
            retValue = (buf[start+3] << 24) + ((buf[start+2] & 0xFF) << 16) +
                       ((buf[start+1] & 0xFF) << 8) + (buf[start] & 0xFF);
        else
            retValue = (buf[start] << 24) + ((buf[start+1] & 0xFF) << 16) +
                       ((buf[start+2] & 0xFF) << 8) + (buf[start+3] & 0xFF);
        return retValue;
    }

    /**
     * Reads seven consecutive 4-byte fields. The version field decides byte order: if the value
     * read high byte first falls outside MIN_VERSION..MAX_VERSION, it is reread with bytes
     * swapped. That choice stays in m_bytesSwapped for every later default-order read. Example:
     * bytes 02 00 00 00 first read as 33554432, which is out of range, so they are reread as 2.
     */
    private AEKInfo getAEKInfo(byte[] buf, int startIndex)
        throws DfException
    {
        int index = startIndex;
        AEKInfo aekInfo = new AEKInfo();

        aekInfo.setVersion(getInt(buf, index));
        if(aekInfo.getVersion() < AEKInfo.MIN_VERSION ||
           aekInfo.getVersion() > AEKInfo.MAX_VERSION)
        {
            m_bytesSwapped = true;
            aekInfo.setVersion(getInt(buf, index));
            if(aekInfo.getVersion() < AEKInfo.MIN_VERSION &&
                aekInfo.getVersion() > AEKInfo.MAX_VERSION)
            {
                throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                    new Object[]{getAEKLocation()});
            }
        }
        index += INT_FIELD_SIZE;
        aekInfo.setSize(getInt(buf, index));
        // The size must be nonzero and at most MAX_SIZE because the constructor uses it as the
        // offset of the next block.
        if(aekInfo.getSize() == 0 ||
            aekInfo.getSize() > AEKInfo.MAX_SIZE)
        {
            throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                    new Object[]{getAEKLocation()});
        }
        index += INT_FIELD_SIZE;
        aekInfo.setStorageType(getInt(buf, index));
        // Only EXPECTED_STORAGE_TYPE is accepted; any other value stops loading with a
        // DfException.
        if(aekInfo.getStorageType() != AEKInfo.EXPECTED_STORAGE_TYPE)
            throw new DfException(DM_CRYPTO_F_KEYSTORE_INIT,
                    new Object[]{getAEKLocation()});
        index += INT_FIELD_SIZE;
        aekInfo.setEncryptedDataLength(getInt(buf, index));
        index += INT_FIELD_SIZE;
        // setAlgorithm throws DfCriticalException for any ID other than 1, 2 or 3, so an
        // unsupported algorithm stops parsing here.
        aekInfo.setAlgorithm(getInt(buf, index));
        index += INT_FIELD_SIZE;
        aekInfo.setKeyLength(getInt(buf, index));
        index += INT_FIELD_SIZE;
        aekInfo.setBlockSize(getInt(buf, index));

        return aekInfo;
    }

    /**
     * Reads eight 4-byte fields in the header's byte order, then the salt whose length is the last
     * of them. The fixed fields take 32 bytes, so the salt starts at startIndex + 32. The
     * constructor locates the encrypted AEK from the size field read here, not from this layout.
     */
    private CipherInfo getCipherInfo(byte[] buf, int startIndex)
    {
        int index = startIndex;
        CipherInfo cipherInfo = new CipherInfo();

        cipherInfo.setVersion(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setSize(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setEncryptedDataLength(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setAlgorithm(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setKeyLength(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setBlockSize(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setIterationCount(getInt(buf, index));
        index += INT_FIELD_SIZE;
        cipherInfo.setSaltLength(getInt(buf, index));
        index += INT_FIELD_SIZE;
        if(buf.length < (index + cipherInfo.getSaltLength()) - 1)
            throw new DfCriticalException("Unexpected end of buffer reached.");
        // A negative salt length makes the array allocation throw NegativeArraySizeException. A
        // salt running past the buffer makes arraycopy throw.
        byte[] salt = new byte[cipherInfo.getSaltLength()];
        System.arraycopy(buf, index, salt, 0, cipherInfo.getSaltLength());
        cipherInfo.setSalt(salt);

        return cipherInfo;
    }

    /**
     * The vector block is a 4-byte length, always read high byte first whatever the header's
     * order, followed by that many vector bytes.
     */
    private InitializationVectorInfo getInitializationVectorInfo(byte[] buf,
        int startIndex)
    {
        int index = startIndex;
        InitializationVectorInfo initializationVectorInfo = new
            InitializationVectorInfo();

        // the length of the initialization vector field
        initializationVectorInfo.setInitializationVectorLength(getInt(buf, index, false));
        index += INT_FIELD_SIZE;
        if(buf.length < (index + initializationVectorInfo.getInitializationVectorLength()) - 1)
            throw new DfCriticalException("Unexpected end of buffer reached.");
        byte[] initializationVector = new byte[initializationVectorInfo.getInitializationVectorLength()];
        System.arraycopy(buf, index, initializationVector, 0, initializationVectorInfo.getInitializationVectorLength());
        initializationVectorInfo.setInitializationVector(initializationVector);

        return initializationVectorInfo;
    }

    /**
     * Reads two 4-byte fields, always high byte first, so the recorded block size is always 8. The
     * constructor adds that size when locating the vector and cipher blocks.
     */
    private RKMKeyInfo getRKMKeyInfo(byte[] buf, int startIndex)
    {
        int index = startIndex;
        RKMKeyInfo keyInfo = new RKMKeyInfo();
        int rkmKeyInfoSize = 0;

        if (buf.length < index - 1)
            throw new DfCriticalException("Unexpected end of buffer reached " +
                "while attempting to retrieve RKM key location info.");
        // the location of the RKM key
        keyInfo.setKeyLocation(getInt(buf, index, false));
        rkmKeyInfoSize += INT_FIELD_SIZE;
        index += INT_FIELD_SIZE;

        if (buf.length < index - 1)
            throw new DfCriticalException("Unexpected end of buffer reached " +
                "while attempting to retrieve RKM key class info.");
        // the RKM key class
        keyInfo.setKeyClass(getInt(buf, index, false));
        rkmKeyInfoSize += INT_FIELD_SIZE;
        keyInfo.setSize(rkmKeyInfoSize);

        return keyInfo;
    }

    /**
     * Header values checked by getAEKInfo. MIN_VERSION and MAX_VERSION also serve as the byte
     * order test, and MAX_SIZE caps the header's size field.
     */
    class AEKInfo
    {
        private static final int MIN_VERSION = 0;
        private static final int MAX_VERSION = 2;
        private static final int MAX_SIZE = 1024;
        private static final int EXPECTED_STORAGE_TYPE = 3;

        private int version;
        private int size;
        private int storageType;
        private int encryptedDataLength;
        private int algorithm;
        private int keyLength;
        private int blockSize;

        public int getVersion()
        {
            return version;
        }

        public void setVersion(int version)
        {
            this.version = version;
        }

        public int getSize()
        {
            return size;
        }

        public void setSize(int size)
        {
            this.size = size;
        }

        public int getStorageType()
        {
            return storageType;
        }

        public void setStorageType(int storageType)
        {
            this.storageType = storageType;
        }

        public int getEncryptedDataLength()
        {
            return encryptedDataLength;
        }

        public void setEncryptedDataLength(int encryptedDataLength)
        {
            this.encryptedDataLength = encryptedDataLength;
        }

        public int getAlgorithm()
        {
            return algorithm;
        }

        /**
         * Rejects IDs other than 1, 2 and 3 before storing, so a held algorithm value is always
         * one of those three.
         */
        public void setAlgorithm(int algorithm)
        {
            if( algorithm != 1 && algorithm != 2 &&
                algorithm != 3 )
            {
                throw new DfCriticalException("Unsupported algorithm ID: " +
                    algorithm);
            }
            this.algorithm = algorithm;
        }

        public int getKeyLength()
        {
            return keyLength;
        }

        public void setKeyLength(int keyLength)
        {
            this.keyLength = keyLength;
        }

        public int getBlockSize()
        {
            return blockSize;
        }

        public void setBlockSize(int blockSize)
        {
            this.blockSize = blockSize;
        }

        /**
         * Writes one labelled value per line using the platform line separator.
         */
        @Override
        public String toString()
        {
            String lineSep = System.getProperty("line.separator");
            StringBuffer b = new StringBuffer();

            b.append("AEK Info: ");
            b.append(lineSep);
            b.append("Version: ");
            b.append(version);
            b.append(lineSep);
            b.append("Size: ");
            b.append(size);
            b.append(lineSep);
            b.append("Storage Type: ");
            b.append(storageType);
            b.append(lineSep);
            b.append("Encrypted Data Length: ");
            b.append(encryptedDataLength);
            b.append(lineSep);
            b.append("Algorithm: ");
            b.append(algorithm);
            b.append(lineSep);
            b.append("Key Length: ");
            b.append(keyLength);
            b.append(lineSep);
            b.append("Block Size: ");
            b.append(blockSize);
            b.append(lineSep);

            return b.toString();
        }
    }

    /**
     * Plain holder for the cipher block; the size and length values are stored as read, and only
     * the salt length is checked against the buffer.
     */
    class CipherInfo
    {
        private int version;
        private int size;
        private int encryptedDataLength;
        private int algorithm;
        private int keyLength;
        private int blockSize;
        private int iterationCount;
        private int saltLength;
        private byte[] salt;

        public int getVersion()
        {
            return version;
        }

        public void setVersion(int version)
        {
            this.version = version;
        }

        public int getSize()
        {
            return size;
        }

        public void setSize(int size)
        {
            this.size = size;
        }

        public int getEncryptedDataLength()
        {
            return encryptedDataLength;
        }

        public void setEncryptedDataLength(int encryptedDataLength)
        {
            this.encryptedDataLength = encryptedDataLength;
        }

        public int getAlgorithm()
        {
            return algorithm;
        }

        public void setAlgorithm(int algorithm)
        {
            this.algorithm = algorithm;
        }

        public int getKeyLength()
        {
            return keyLength;
        }

        public void setKeyLength(int keyLength)
        {
            this.keyLength = keyLength;
        }

        public int getBlockSize()
        {
            return blockSize;
        }

        public void setBlockSize(int blockSize)
        {
            this.blockSize = blockSize;
        }

        public int getIterationCount()
        {
            return iterationCount;
        }

        public void setIterationCount(int iterationCount)
        {
            this.iterationCount = iterationCount;
        }

        public int getSaltLength()
        {
            return saltLength;
        }

        public void setSaltLength(int saltLength)
        {
            this.saltLength = saltLength;
        }

        public byte [] getSalt()
        {
            return salt;
        }

        public void setSalt(byte [] salt)
        {
            this.salt = salt;
        }

        @Override
        public String toString()
        {
            String lineSep = System.getProperty("line.separator");
            StringBuffer b = new StringBuffer();

            b.append("Cipher Info: ");
            b.append(lineSep);
            b.append("Version: ");
            b.append(version);
            b.append(lineSep);
            b.append("Size: ");
            b.append(size);
            b.append(lineSep);
            b.append("Encrypted Data Length: ");
            b.append(encryptedDataLength);
            b.append(lineSep);
            b.append("Algorithm: ");
            b.append(algorithm);
            b.append(lineSep);
            b.append("Key Length: ");
            b.append(keyLength);
            b.append(lineSep);
            b.append("Block Size: ");
            b.append(blockSize);
            b.append(lineSep);
            b.append("Iteration Count: ");
            b.append(iterationCount);
            b.append(lineSep);
            b.append("Salt Length: ");
            b.append(saltLength);
            b.append(lineSep);
            b.append("Salt: ");
            // The salt bytes are decoded with the platform default charset, so the text may not be
            // printable.
            b.append(new String(salt));
            b.append(lineSep);

            return b.toString();
        }
    }

    class InitializationVectorInfo
    {
        /**
         * Counts the 4-byte length prefix plus the vector bytes: a 16-byte vector gives 20. The
         * constructor uses this to skip past the block.
         */
        public int getSize()
        {
            return initializationVectorLength + INT_FIELD_SIZE;
        }

        private int initializationVectorLength;
        private byte[] initializationVector;

        public int getInitializationVectorLength()
        {
            return initializationVectorLength;
        }

        public void setInitializationVectorLength(int initializationVectorLength)
        {
            this.initializationVectorLength = initializationVectorLength;
        }

        public byte[] getInitializationVector()
        {
            return initializationVector;
        }

        public void setInitializationVector(byte[] initializationVector)
        {
            this.initializationVector = initializationVector;
        }

        @Override
        public String toString()
        {
            String lineSep = System.getProperty("line.separator");
            StringBuffer b = new StringBuffer();

            b.append("Initialization Vector Info: ");
            b.append(lineSep);
            b.append("Initialization Vector Length: ");
            b.append(initializationVectorLength);
            b.append(lineSep);
            b.append("Initialization Vector: ");
            // The vector bytes are decoded with the platform default charset, as for the salt.
            b.append(new String(initializationVector));
            b.append(lineSep);

            return b.toString();
        }
    }

    /**
     * Holds the two RKM integers and the block size that getRKMKeyInfo records.
     */
    class RKMKeyInfo
    {
        private int keyLocation;
        private int keyClass;
        private int size;

        public int getKeyLocation()
        {
            return keyLocation;
        }

        public int getKeyClass()
        {
            return keyClass;
        }

        public int getSize()
        {
            return size;
        }

        public void setKeyLocation(int keyLocation)
        {
            this.keyLocation = keyLocation;
        }

        public void setKeyClass(int keyClass)
        {
            this.keyClass = keyClass;
        }

        public void setSize(int size)
        {
            this.size = size;
        }

        @Override
        public String toString()
        {
            String lineSep = System.getProperty("line.separator");
            StringBuffer b = new StringBuffer();

            b.append("RKM Key Info: ");
            b.append(lineSep);
            b.append("Key Location: ");
            b.append(keyLocation);
            b.append(lineSep);
            b.append("Key Class: ");
            b.append(keyClass);
            b.append(lineSep);

            return b.toString();
        }
    }

    //
    // instance fields
    //
    private boolean m_bytesSwapped = false;
    private CipherInfo m_cipherInfo;
    /**
     * These two stay null for files of version 1 or lower, because those blocks are parsed only
     * for later versions.
     */
    private InitializationVectorInfo m_initializationVectorInfo;
    private RKMKeyInfo m_rkmKeyInfo;
    private byte[] m_encryptedAEK;
    /**
     * The file as resolved in the constructor; its path is also the argument of the loading
     * errors.
     */
    private File m_aekFile;
    private int m_aekVersion;
    private int m_algorithmId;

    /**
     * Width in bytes of every integer field in the file; all parsing offsets advance by this
     * amount.
     */
    private static final int INT_FIELD_SIZE = 4;
    private static final String DM_CRYPTO_F_KEYSTORE_INIT = "DM_CRYPTO_F_KEYSTORE_INIT";
}
