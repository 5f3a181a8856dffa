// Stand-in for the game's sound categories: only the master volume.
package net.minecraft;

public enum class_3419 {
    field_15250
}
