/*
 * Adds four client-side key bindings, unbound by default, that step the master volume up or down
 * by 5 or 10 percent. The bindings are created once at client start. A handler run at the end of
 * every client tick then calls adjustVolume once for each pending press, which clamps, applies and
 * saves the new level and shows it to the player.
 */
package pl.renleto.ear_plugs.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class Ear_plugsClient implements ClientModInitializer {
    /**
     * One category shared by all four bindings, keyed by the identifier ear_plugs:settings.
     */
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
        class_2960.method_60655("ear_plugs", "settings")
    );
    
    /**
     * Assigned once in onInitializeClient before the tick handler is registered, so the handler
     * never reads them while they are null.
     */
    private class_304 volumeUp5;
    private class_304 volumeDown5;
    private class_304 volumeUp10;
    private class_304 volumeDown10;

    @Override
    public void onInitializeClient() {
        
        // Register keybindings with custom category
        volumeUp5 = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.ear_plugs.volume_up_5",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
        ));
        
        // Like the binding above, this starts at GLFW_KEY_UNKNOWN, so no key is assigned until the
        // player chooses one.
        volumeDown5 = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.ear_plugs.volume_down_5",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
        ));
        
        volumeUp10 = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.ear_plugs.volume_up_10",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
        ));
        
        volumeDown10 = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.ear_plugs.volume_down_10",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
        ));

        // Register tick event to check for keybinds
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player, nothing is adjusted this tick.
            if (client.field_1724 == null) return;
            
            // A loop rather than an if, so each press reported this tick applies its own step: two
            // presses of the 5 key give +0.10.
            while (volumeUp5.method_1436()) {
                adjustVolume(client, 0.05f);
            }
            while (volumeDown5.method_1436()) {
                adjustVolume(client, -0.05f);
            }
            while (volumeUp10.method_1436()) {
                adjustVolume(client, 0.10f);
            }
            while (volumeDown10.method_1436()) {
                adjustVolume(client, -0.10f);
            }
        });
    }
    
    /**
     * Example: at 0.97 with +0.05 the sum 1.02 clamps to 1.0 and shows 100%, and at 0.03 with
     * -0.10 it clamps to 0.0. The value is set, applied and saved on every call, even when
     * clamping leaves it unchanged.
     */
    private void adjustVolume(class_310 client, float delta) {
        // Get current volume for master sound category
        float currentVolume = client.field_1690.method_1630(class_3419.field_15250);
        
        // Calculate new volume and clamp between 0.0 and 1.0
        float newVolume = Math.max(0.0f, Math.min(1.0f, currentVolume + delta));
        
        // Set the volume
        client.field_1690.method_45578(class_3419.field_15250).method_41748((double) newVolume);
        
        // Apply the changes
        client.method_1483().method_4865(class_3419.field_15250);
        
        // Save the options
        client.field_1690.method_1640();
        
        // Convert to percentage for display
        int volumePercent = Math.round(newVolume * 100);
        
        // Checked again before the player is used; if it is missing, the new volume is still saved
        // but no message is shown.
        if (client.field_1724 == null) return;
        
        // Display the current volume to the player
        client.field_1724.method_7353(class_2561.method_43470("Current volume: " + volumePercent + "%"), true);
    }
}
