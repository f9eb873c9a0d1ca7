// Stand-in for Minecraft's Entity (class_1297), with a team prefix and porting_lib's getExtraCustomData().
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	public class_1937 field_6002;
	String name;
	public String teamPrefix = "";
	double x, y, z;
	float yaw, pitch;
	final class_2487 extraCustomData = new class_2487();

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_5859(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The display name: the team prefix, if any, before the name. */
	public class_2561 method_5476() {
		return class_2561.method_43470(teamPrefix + name);
	}

	/** The name that commands take. */
	public String method_5820() {
		return name;
	}

	public class_2487 getExtraCustomData() {
		return extraCustomData;
	}

	public class_2168 method_5671() {
		return new class_2168(this, field_6002, method_5682(), false);
	}

	public abstract MinecraftServer method_5682();

	public abstract void method_5768();
}
