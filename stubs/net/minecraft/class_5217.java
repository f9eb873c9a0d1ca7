// Stand-in for Minecraft's WorldProperties (class_5217): the spawn X, Y and Z.
package net.minecraft;

public record class_5217(int method_215, int method_144, int method_166) {
}
