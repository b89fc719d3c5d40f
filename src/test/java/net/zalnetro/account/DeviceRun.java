/*
 * Drives one scripted session: a Device is started and captured, then each non-blank line of the
 * steps file that does not start with # is split into a command word and its arguments, passed to
 * the matching Device call, and followed by another capture into the same folder. The one Device
 * keeps its state between steps, so each step acts on the screen the previous one left.
 */
package net.zalnetro.account;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the program from main on Robolectric and does what the steps
 * file named by -Dsteps says, printing each screen's texts and saving a PNG of it in target/device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DeviceRun {
    @Test
    public void run() throws Exception {
        File folder = new File("target/device");
        Device device = new Device();
        device.print = true;
        device.start().show(folder);
        // The steps property must be set, since new File(null) throws NullPointerException before
        // any step runs.
        for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // A limit of 3 keeps every space after the second word, so "type name Eve Smith" gives
            // w[2] = "Eve Smith".
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "wait": device.waitFor(Double.parseDouble(w[1])); break;
                case "tap": device.tap(w[1]); break;
                case "type": device.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "pick": device.pick(w[1], w.length > 2 ? w[2] : ""); break;
                case "cell": device.cell(w[1], w[2]); break;
                // The substring after the command word keeps the whole remaining text, spaces
                // included.
                case "press": device.press(line.substring(5).trim()); break;
                case "enter": device.enter(w[1]); break;
                // For "cellat table1 2 Product Name", w[2] is "2 Product Name", giving row 2 and
                // the column "Product Name".
                case "cellat": device.cellAt(w[1], Integer.parseInt(w[2].split("\\s+", 2)[0]), w[2].split("\\s+", 2)[1]); break;
                case "date": device.date(w[1], w[2]); break;
                // The continue skips show and written, so answer and input steps make no capture
                // of their own.
                case "answer": device.answer(line.substring(6).trim()); continue;
                case "back": device.back(); break;
                case "input": device.input(line.substring(5).trim()); continue;
                case "choose": device.choose(w[1]); break;
                case "start": device.start(); break;
                case "mysql": device.mysql(w[1], w[2].split("\\s+")[0], w[2].split("\\s+")[1]); break;
                case "sqlserver": device.sqlserver(w[1], w[2].split("\\s+")[0], w[2].split("\\s+")[1]); break;
                // An unknown command word stops the whole run.
                default: throw new IllegalArgumentException("Unknown step: " + line);
            }
            device.show(folder);
            device.written(folder);
        }
    }
}
