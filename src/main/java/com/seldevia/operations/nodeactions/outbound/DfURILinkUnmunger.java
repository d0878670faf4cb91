package com.seldevia.operations.nodeactions.outbound;

/**
 * Takes apart link URIs that export rewrote ("munged") for local files.
 */
public class DfURILinkUnmunger
{
    /**
     * The class has only static helpers and is never instantiated.
     */
    private DfURILinkUnmunger()
    {
    }

    /**
     * The extension of the file the URI names, with its dot (".xml"); empty when it has none.
     * A query or fragment part of the URI is left out.
     */
    public static String getExt(String uri)
    {
        if (uri == null)
            return "";
        String path = uri;
        // The query is cut off first and then the fragment: "a/b.xml?x=1#f" gives ".xml".
        int cut = path.indexOf('?');
        if (cut >= 0)
            path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0)
            path = path.substring(0, cut);
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        // A dot before the last separator, or a trailing dot, gives no extension: "dir.v1/file"
        // and "file." both give "".
        if (dot <= slash || dot == path.length() - 1)
            return "";
        return path.substring(dot);
    }
}
