/*
 * Feeds typed key presses to the stub client and checks the volumes the mod prints.
 */
package pl.renleto.ear_plugs.client;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_310;
import org.junit.Test;

public class Ear_plugsClientTest {
    @Test
    public void stepsClampedVolumeOnlyInWorld() throws Exception {
        // The expected output shows that one tick applies down 5 before up 10 (90, 85, 95), that
        // ten down-10 presses stop at 0, and that nothing prints after leave.
        System.setIn(new ByteArrayInputStream(("key.ear_plugs.volume_up_5 key.ear_plugs.volume_down_10\n"
            + "key.ear_plugs.volume_up_10 key.ear_plugs.volume_down_5\n"
            + "key.ear_plugs.volume_down_10 ".repeat(10) + "\nleave\nkey.ear_plugs.volume_up_5\n").getBytes()));
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        class_310.main(new String[0]);
        assertEquals("100 90 85 95 85 75 65 55 45 35 25 15 5 0 ",
            shown.toString().replaceAll("Current volume: (\\d+)%\n", "$1 "));
    }
}
