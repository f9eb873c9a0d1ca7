// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): reads data/<namespace>/advancements/<path>.json from the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2989 {
	/** Answers null when there is no such file. */
	public class_161 method_12896(class_2960 id) {
		try (InputStream in = class_2989.class.getResourceAsStream("/data/" + id.namespace() + "/advancements/" + id.path() + ".json")) {
			if (in == null)
				return null;
			return new class_161(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
