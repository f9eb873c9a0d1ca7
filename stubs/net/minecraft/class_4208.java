// Stand-in for Minecraft's GlobalPos (class_4208): one world, so only the position.
package net.minecraft;

public record class_4208(class_2338 method_19446) {
}
