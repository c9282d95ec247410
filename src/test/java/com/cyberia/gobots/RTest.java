/*
 * Dumps the built APK's resource table with aapt and asserts each R constant, outside styleable,
 * appears there as its hex id, type and name.
 */
package com.cyberia.gobots;

import org.junit.Assert;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdIsPackaged() throws Exception {
		String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/gobots.apk").start().getInputStream().readAllBytes());
		for (var c : R.class.getClasses()) {
			if (c == R.styleable.class) continue;
			for (var f : c.getFields()) {
				// Style fields replace dots with underscores, so the dots are restored to match
				// aapt's output.
				String line = String.format("0x%08x com.cyberia.gobots:%s/%s:", f.getInt(null), c.getSimpleName(),
						c == R.style.class ? f.getName().replace('_', '.') : f.getName());
				Assert.assertTrue(line, dump.contains(line));
			}
		}
	}
}
