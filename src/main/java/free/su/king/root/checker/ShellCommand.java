/*
 * Runs an external command through ProcessBuilder, waits for it to end, and returns its error
 * output and standard output joined into one string, each line preceded by a newline; an I/O
 * failure returns a fixed marker string instead.
 */
package free.su.king.root.checker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShellCommand {

    public ShellCommand() {

    }

    /**
     * command must hold at least one element, since command[0] is printed before the process
     * starts.
     */
    public String sendShellCommand(String[] command) {

        Process process = null;
        BufferedReader stdOut;
        BufferedReader stdError;

        String outputString = "";

        System.out.println("\n###executing: " + command[0] + "###");
        try {
            process = new ProcessBuilder(command).start();

            stdOut = new BufferedReader(new InputStreamReader(process.getInputStream()));
            stdError = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            try {
                process.waitFor();
            } catch (InterruptedException ex) {
                Logger.getLogger(ShellCommand.class.getName()).log(Level.SEVERE, null, ex);
            }

            String line;

            // Error lines are gathered first, so they come before standard output in the result;
            // error line "x" and output line "y" give "\nx\ny".
            while ((line = stdError.readLine()) != null) {
                outputString = outputString + "\n" + line;
            }

            while ((line = stdOut.readLine()) != null) {
                outputString = outputString + "\n" + line;


                while ((line = stdError.readLine()) != null) {
                    outputString = outputString + "\n" + line;
                }

            }

        } catch (IOException e) {

            System.out.println("Problem while executing in Shell.sendShellCommand() Received " + outputString);
            // Any output gathered before the failure is dropped, so callers see only this marker.
            outputString = "CritERROR!!!";
        } finally {
            // Closes the process's streams, and ends it if it still runs.
            if (process != null)
                process.destroy();
        }

        return outputString;
    }

}
