/*
 * Checks the work Choice starts on launch, which home() waits for: a version check that downloads
 * the model papers once when the service reports a newer version and then stores that version, and
 * a device registration that keeps its id in the Choice preferences and sends it to the service
 * with the app's code. A service that cannot be reached or gives an unreadable answer leaves the
 * stored version and papers as they were, and with no network the id is only stored.
 */
package com.alrilio.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alrilio.mcq.GetterSetter.ModelPaper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;

public class StartupTest extends AppTest {

    @Test
    public void newerServiceVersionReplacesTheModelPapersOnce() {
        Choice choice = home();
        // Version 2 comes from the service; the offline test shows 1 when nothing was fetched.
        assertEquals(2, choice.helper.getAppVersion());
        ArrayList papers = choice.helper.getModelPapers();
        assertEquals(2, papers.size());
        ModelPaper first = (ModelPaper) papers.get(0);
        assertEquals("Model Paper 1", first.getModelPaperName());
        assertEquals(11, choice.helper.countModelPaperQuestions(first.getModelPaperId()));

        // With the version stored, a second start fetches nothing.
        choice.db.execSQL("delete from MST_ModelPaper");
        Choice again = home();
        assertEquals(0, again.helper.getModelPapers().size());
    }

    @Test
    public void firstStartRegistersTheDeviceAndSharesItsId() {
        Choice choice = home();
        String stored = choice.getSharedPreferences("Choice", Context.MODE_PRIVATE).getString("regId", "");
        assertFalse(stored.isEmpty());
        assertEquals(stored, choice.regId);
        assertTrue(choice.uploaded);
        // Each recorded registration is an array of the device id and the app code.
        assertTrue(service.registrations().stream()
                .anyMatch(r -> r[0].equals(stored) && r[1].equals("SSC_SS")));
    }

    @Test
    public void unreachableOrUnreadableServiceKeepsWhatIsStored() throws IOException {
        Choice choice = home();
        // The port is bound and then closed when the try ends, so the url points at a port where
        // nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            choice.url = "http://localhost:" + socket.getLocalPort() + "/McqService.asmx";
        }
        // The tasks' background methods run directly on the test thread, and their results go
        // straight to onPostExecute.
        ModelPaperVersionTask version = new ModelPaperVersionTask(choice);
        version.onPostExecute(version.fetchVersion());
        DeviceRegistrationTask registration = new DeviceRegistrationTask(choice);
        registration.onPostExecute(registration.submitDevice());

        // A version of 3, above the stored 2, forces the update path: null makes it fetch from the
        // dead url, and the second answer is text it cannot read.
        choice.latestAppVersion = 3;
        for (String answer : new String[] {null, "Service Unavailable"}) {
            DatabaseUpdateTask update = new DatabaseUpdateTask(choice);
            update.onPreExecute();
            update.onPostExecute(answer == null ? update.fetchModelPapers() : answer);
            assertFalse(update.progressDialog.isShowing());
            assertEquals(2, choice.helper.getAppVersion());
            assertEquals(2, choice.helper.getModelPapers().size());
        }
    }

    @Test
    public void withoutNetworkTheIdIsOnlyStoredAndNoVersionIsAsked() {
        // Going offline before home() means the start-up tasks see no network.
        offline();
        Choice choice = home();
        String stored = choice.getSharedPreferences("Choice", Context.MODE_PRIVATE).getString("regId", "");
        assertFalse(stored.isEmpty());
        assertFalse(choice.uploaded);
        assertFalse(service.registrations().stream().anyMatch(r -> r[0].equals(stored)));
        // Version 1 and no papers show that no version was asked for.
        assertEquals(1, choice.helper.getAppVersion());
        assertEquals(0, choice.helper.getModelPapers().size());
    }
}
