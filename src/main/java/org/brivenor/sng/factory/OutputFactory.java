/*
 * Chooses and creates the network output from the output type and file set in ApplicationContext.
 * The type name is normalised before the enum lookup, and file-based types get their target file
 * checked or created first.
 */
package org.brivenor.sng.factory;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.brivenor.sng.application.ApplicationContext;
import org.brivenor.sng.enums.OutputEnum;
import org.brivenor.sng.interfaces.IApplicationContext;
import org.brivenor.sng.interfaces.IOutput;
import org.brivenor.sng.outputs.GDFFileOutput;
import org.brivenor.sng.outputs.PajekConsoleOutput;
import org.brivenor.sng.outputs.PajekFileOutput;
import org.brivenor.sng.outputs.PajekLogOutput;
import org.brivenor.sng.outputs.UCINetConsoleOutput;
import org.brivenor.sng.outputs.UCINetFileOutput;
import org.brivenor.sng.outputs.UCINetLogOutput;

public class OutputFactory {

    public static final Logger logger = Logger.getLogger(OutputFactory.class);

    public static IOutput getOutput() throws IOException  {

        IApplicationContext ac = ApplicationContext.getInstance();
        String type = ac.getOutputType();
        String sFile = ac.getOutputFile();
        File file = null;

        // A null or blank type falls back to PajekConsole.
        if (type == null || type.trim().compareToIgnoreCase("") == 0) {
            type = "PajekConsole";
        }

        // The suffix is added only when missing, so "PajekFile" becomes "PajekFileOutput" and
        // "UCINetLogOutput" stays as it is.
        if (type.indexOf("Output") < 0) {
            type += "Output";
        }

        // Any type whose name contains "File" (case-sensitive) needs a file. An existing read-only
        // file throws IOException, while a missing file gets its parent directories and an empty
        // file created. Console and log types leave file null.
        if (type.indexOf("File") > -1) {
            file = new File(sFile);
            if (file.exists() && !file.canWrite()) {
                throw new IOException("Nie można otworzyć pliku do zapisu: " + sFile);
            } else {
                if (!file.exists()) {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
            }
        }

        IOutput out = null;
        OutputEnum ts = OutputEnum.getByValue(type);

        // Each enum constant not listed leaves out as null, which is then returned.
        switch (ts) {
        case PAJEK_CONSOLE:
            out = new PajekConsoleOutput();
            break;
        case PAJEK_LOG:
            out = new PajekLogOutput();
            break;
        case PAJEK_FILE:
            out = new PajekFileOutput(file);
            break;
        case UCINET_CONSOLE:
            out = new UCINetConsoleOutput();
            break;
        case UCINET_LOG:
            out = new UCINetLogOutput();
            break;
        case UCINET_FILE:
            out = new UCINetFileOutput(file);
            break;
        case GDF_FILE:
            out = new GDFFileOutput(file);
            break;

        default:
            break;
        }
        return out;
    }
}
