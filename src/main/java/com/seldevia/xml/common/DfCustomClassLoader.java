package com.seldevia.xml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the custom code of an XML application from the class file it was downloaded to: loadClass
 * takes the path of a class file; any other name is loaded as usual.
 */
public class DfCustomClassLoader extends ClassLoader {

    public DfCustomClassLoader() {
        // The parent is the loader of this class, so any name that is not a class file is looked
        // up there first, as usual.
        super(DfCustomClassLoader.class.getClassLoader());
    }

    public Class loadClass(String name) throws ClassNotFoundException {
        File file = new File(name);
        // Only a name that is an existing file is read as class bytes; a missing path falls
        // through to normal loading by name.
        if (!file.isFile()) {
            return super.loadClass(name);
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // Stops when read returns -1 at end of stream.
                for (int n = in.read(buf); n > 0; n = in.read(buf)) {
                    out.write(buf, 0, n);
                }
                byte[] bytes = out.toByteArray();
                // A null name lets defineClass take the class name from the bytes themselves.
                return defineClass(null, bytes, 0, bytes.length);
            }
            finally {
                in.close();
            }
        }
        catch (IOException e) {
            // A read failure is reported as an absent class, with the I/O error as its cause.
            throw new ClassNotFoundException(name, e);
        }
    }
}
