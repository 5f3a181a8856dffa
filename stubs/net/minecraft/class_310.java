// Stand-in for the game client: starts the mod as Fabric Loader would, then runs one tick a typed line.
package net.minecraft;

import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public Player field_1724 = new Player();
    public final Options field_1690 = new Options();

    public SoundManager method_1483() {
        return new SoundManager();
    }

    public static void main(String[] args) throws Exception {
        String entrypoint = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
            .replaceAll("(?s).*\"client\": \\[\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        class_310 client = new class_310();
        Scanner in = new Scanner(System.in);
        // Each line adds one press per matching translation key, then runs one end tick; the word
        // leave makes the player null.
        while (in.hasNextLine()) {
            for (String word : in.nextLine().split(" ")) {
                if (word.equals("leave")) client.field_1724 = null;
                for (class_304 binding : KeyBindingHelper.BINDINGS) {
                    if (binding.translationKey.equals(word)) binding.presses++;
                }
            }
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
        }
    }

    public static class Player {
        /**
         * Overlay is ignored here; the game shows overlay messages on the action bar.
         */
        public void method_7353(class_2561 message, boolean overlay) {
            System.out.println(message.text());
        }
    }

    public static class Options {
        private final Option master = new Option();

        public float method_1630(class_3419 category) {
            return (float) master.value;
        }

        public Option method_45578(class_3419 category) {
            return master;
        }

        // Saving is the game's; nothing is saved here.
        public void method_1640() {}
    }

    public static class Option {
        private double value = 1.0;

        public void method_41748(double value) {
            this.value = value;
        }
    }

    public static class SoundManager {
        // No sound plays here.
        public void method_4865(class_3419 category) {}
    }
}
