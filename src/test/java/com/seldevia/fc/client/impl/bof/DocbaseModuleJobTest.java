/*
 * Creates a dmc_module folder under /System/Modules and files a dmc_jar inside it whose content is
 * a jar compiled during the test. It then asks the client for the module by name and expects the
 * downloaded class to run. The jar is built on disk in the rule's temporary folder: a source file
 * is written, compiled with the system Java compiler against the test class path, and the single
 * class file is packed. A second test checks that the client's module registry returns a list when
 * no registry docbase is configured.
 */
package com.seldevia.fc.client.impl.bof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfModuleRegistry;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * A module held in the docbase: its folder under /System/Modules and its jar are found, the jar is
 * downloaded and its class runs.
 */
public class DocbaseModuleJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void aModuleHeldInTheDocbaseRunsThroughNewModule() throws Exception {
        IDfClient client = DfClient.getLocalClient();
        IDfSessionManager manager = client.newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        manager.setIdentity(StandinServers.DOCBASE, loginInfo);
        // The nanoTime suffix gives each run a new module name, so newModule cannot pick up a
        // module left in the docbase by an earlier run.
        String name = "greeter" + System.nanoTime();

        IDfSession session = manager.getSession(StandinServers.DOCBASE);
        IDfFolder module = (IDfFolder) session.newObject("dmc_module");
        module.setObjectName(name);
        // The attributes name greet.Greeter as the primary class and list Supplier as an
        // interface, which is the type the test casts the new module to.
        module.setString("a_module_type", "Module");
        module.setString("primary_class", "greet.Greeter");
        module.setString("min_dfc_version", "1.0");
        module.appendString("a_interfaces", Supplier.class.getName());
        module.link("/System/Modules");
        module.save();
        IDfSysObject jar = (IDfSysObject) session.newObject("dmc_jar");
        jar.setObjectName(name + ".jar");
        jar.setContentType("jar");
        jar.setContent(greeterJar());
        // The jar is linked into the module folder by the folder's id string, so it is found under
        // that module.
        jar.link(module.getObjectId().getId());
        jar.save();
        // The session is released before newModule, which draws its sessions from the same manager
        // using the identity set above.
        manager.release(session);

        @SuppressWarnings("unchecked")
        Supplier<String> greeter = (Supplier<String>) client.newModule(StandinServers.DOCBASE, name, manager);
        assertEquals("hello from the docbase", greeter.get());
    }

    @Test
    public void theGlobalRegistryListsItsModulesWithNoRegistryDocbaseConfigured() throws Exception {
        IDfModuleRegistry registry = (IDfModuleRegistry) DfClient.getLocalClient().getModuleRegistry();
        // list(null) must return an object rather than null, even with no registry docbase
        // configured.
        assertNotNull(registry.list(null));
    }

    /** A jar with one class, greet.Greeter, compiled here: a module that implements Supplier. */
    private ByteArrayOutputStream greeterJar() throws Exception {
        Path dir = tmp.getRoot().toPath();
        Path source = dir.resolve("Greeter.java");
        // The class implements both Supplier and IDfModule, so the client classes must be on the
        // compile class path.
        Files.writeString(source, "package greet; public class Greeter implements java.util.function.Supplier<String>,"
                + " com.seldevia.fc.client.IDfModule { public String get() { return \"hello from the docbase\"; } }");
        // run returns 0 on success. The class file lands in dir/greet because of its package.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-cp", System.getProperty("java.class.path"), "-d", dir.toString(), source.toString()));
        ByteArrayOutputStream jar = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(jar)) {
            // The entry path matches the package, so a class loader reading the jar finds
            // greet.Greeter.
            out.putNextEntry(new JarEntry("greet/Greeter.class"));
            out.write(Files.readAllBytes(dir.resolve("greet/Greeter.class")));
            out.closeEntry();
        }
        // The stream is returned only after the JarOutputStream has closed, so it holds the
        // finished jar.
        return jar;
    }
}
