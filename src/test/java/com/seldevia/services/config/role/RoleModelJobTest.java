/*
 * Creates users and role groups once, in startServersAndMakeRoles, through a session manager, then
 * checks the two role models against the IConfigService module made from that manager. The setup
 * puts roleuser, with client capability 4, in reviewer, and reviewer in approver; for north and
 * for south it puts a user in a writer role group that is itself in a domain group of that name.
 * Every test shares s_configService and these docbase objects, so each depends on the class setup
 * having run and none of them changes the objects.
 */
package com.seldevia.services.config.role;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.services.config.IConfigService;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The roles of a user: from its client capability, and from the role groups it is in, a role group that
 * holds another before it.
 */
public class RoleModelJobTest {
    /**
     * Set once in class setup and shared by every test; it is created from the same manager that
     * holds the dmadmin identity.
     */
    private static IConfigService s_configService;

    @BeforeClass
    public static void startServersAndMakeRoles() throws Exception {
        StandinServers.start();
        IDfClient client = DfClient.getLocalClient();
        IDfSessionManager manager = client.newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        // The identity is set before getSession and before newModule, both of which go through
        // this manager.
        manager.setIdentity(StandinServers.DOCBASE, loginInfo);
        IDfSession session = manager.getSession(StandinServers.DOCBASE);
        IDfUser user = (IDfUser) session.newObject("dm_user");
        user.setUserName("roleuser");
        // Capability 4 is the value that the client capability model turns into coordinator in the
        // first test.
        user.setClientCapability(4);
        user.save();
        IDfGroup reviewer = (IDfGroup) session.newObject("dm_group");
        reviewer.setGroupName("reviewer");
        reviewer.setGroupClass("role");
        reviewer.addUser("roleuser");
        reviewer.save();
        IDfGroup approver = (IDfGroup) session.newObject("dm_group");
        approver.setGroupName("approver");
        approver.setGroupClass("role");
        // approver holds reviewer as a member group, which is the nesting the parent-role
        // assertions rely on.
        approver.addGroup("reviewer");
        approver.save();
        for (String name : new String[] { "north", "south" }) {
            IDfUser member = (IDfUser) session.newObject("dm_user");
            member.setUserName(name + "user");
            member.save();
            IDfGroup role = (IDfGroup) session.newObject("dm_group");
            role.setGroupName(name + "writer");
            role.setGroupClass("role");
            role.addUser(name + "user");
            role.save();
            IDfGroup domain = (IDfGroup) session.newObject("dm_group");
            domain.setGroupName(name);
            domain.setGroupClass("domain");
            domain.addGroup(name + "writer");
            domain.save();
        }
        // The session goes back to the manager before the module is created from that manager.
        manager.release(session);
        s_configService = (IConfigService) client.newModule(StandinServers.DOCBASE,
                IConfigService.class.getName(), manager);
    }

    @Test
    public void theClientCapabilityGivesTheRole() throws Exception {
        ClientCapabilityRoleModel model = new ClientCapabilityRoleModel();
        model.setConfigService(s_configService);
        assertEquals("coordinator", model.getUserRole("roleuser"));
    }

    @Test
    public void roleGroupsGiveTheRolesAndTheirParents() throws Exception {
        DocbaseRoleModel model = new DocbaseRoleModel();
        model.setConfigService(s_configService);
        // The expected order is the role groups first, approver then reviewer, then coordinator
        // from the capability, then contributor and consumer; approver appears although roleuser
        // is only in reviewer, because reviewer is a member of approver.
        assertArrayEquals(new String[] { "approver", "reviewer", "coordinator", "contributor", "consumer" }, model.getUserRoles("roleuser"));
        assertEquals("approver", model.getUserRole("roleuser"));
        // For roleuser, reviewer is the parent role of approver, following the group nesting made
        // in setup.
        assertEquals("reviewer", model.getParentRole("roleuser", "approver"));
    }

    @Test
    public void eachUserIsFilteredByTheDomainItsOwnRequestNames() throws Exception {
        DocbaseRoleModel model = new DocbaseRoleModel();
        model.setConfigService(s_configService);
        try {
            // The domain is set before each lookup, so northuser's first role comes out as
            // northwriter and southuser's as southwriter, each filtered by its own domain.
            RoleService.setDomain("north");
            assertEquals("northwriter", model.getUserRoles("northuser")[0]);
            RoleService.setDomain("south");
            assertEquals("southwriter", model.getUserRoles("southuser")[0]);
        } finally {
            // Cleared in finally, so that a failed assertion does not leave a domain set for the
            // other tests.
            RoleService.setDomain(null);
        }
    }
}
