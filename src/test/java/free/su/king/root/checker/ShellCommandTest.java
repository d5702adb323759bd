/*
 * Runs ShellCommand.sendShellCommand on real processes: the output it returns, an empty string
 * when nothing is printed, and CritERROR!!! when the program cannot start.
 */
package free.su.king.root.checker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShellCommandTest {

    private final ShellCommand shell = new ShellCommand();

    @Test
    public void returnsStderrLinesThenStdoutLines() {
        // Every line is put after a newline, so the result opens with one, and err leads though
        // printed second.
        assertEquals("\nerr\nout1\nout2",
                shell.sendShellCommand(new String[] {"sh", "-c", "echo out1; echo err >&2; echo out2"}));
        assertEquals("", shell.sendShellCommand(new String[] {"true"}));
    }

    @Test
    public void aProgramThatCannotStartGivesCritError() {
        assertEquals("CritERROR!!!", shell.sendShellCommand(new String[] {"no-such-program"}));
    }
}
