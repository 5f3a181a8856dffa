// Stand-in for the game's key binding.
package net.minecraft;

public class class_304 {
    final String translationKey;
    int presses;

    /**
     * Key type, code and category are ignored here.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.translationKey = translationKey;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900();
        }
    }
}
