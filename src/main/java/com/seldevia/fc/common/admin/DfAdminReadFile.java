package com.seldevia.fc.common.admin;

/**
 * This class extends DfQueryFile to read the admin related files.
 * Use readLine to read the file line by line.
 * Use findExactLine to find statement/end statement type files
 * when you know exactly what the beginning statement is.
 */
@SuppressWarnings("deprecation")
public class DfAdminReadFile extends com.seldevia.fc.client.qb.DfQueryFile
{
    /**
     * Create a DfAdminReadFile object without specify the file path.
     */
    protected DfAdminReadFile()
    {
    }

    /**
     * Create a DfAdminReadFile object from a file that can be found by the file
     * path.
     *
     * @param pathName
     *            The local file system path.
     */
    public DfAdminReadFile(String pathName) {
        // The second argument is passed as true to the DfQueryFile constructor; its meaning is
        // defined by that class.
        super(pathName, true);
    }

    /**
     * Returns the next line in the DfAdminFile.
     *
     * @return String, the next line in the DfAdminFile object, null if there
     *         are no more lines to be read from the current position in the
     *         file.
     */
    @Override
    public String readLine() {
        return super.readLine();
    }

    /**
     * Reads forward until a line equal to the specified statement is found.
     *
     * @param statement
     *            The exact line to look for.
     * @return String, the line equal to the statement, null if no such line
     *         is left to be read.
     */
    public String findExactLine(final String statement) {
        // Reading starts at the current position, so lines already consumed are never matched;
        // calling this again finds the next matching line after the last one.
        String line = super.readLine();
        // Comparison is exact and case sensitive, with no trimming, so surrounding spaces make a
        // line not match. A null statement never matches, and the loop then reads to the end and
        // returns null.
        while (line != null && !line.equals(statement)) {
            line = super.readLine();
        }
        return line;
    }

}
