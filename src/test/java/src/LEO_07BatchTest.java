/*
 * Runs each of the six line-based converters on a two-line input file in a JUnit temporary folder
 * and checks the output file it writes. write builds the input and output paths and must run
 * before check or checkFailed, because both read the output through the shared fOut field. Each
 * processor is built on the file pair and then asked for validity, line count and error count. The
 * other tests cover a missing input file, a record whose conversion step is overridden to return
 * false, and a writer pointed at a directory.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

//********************************************************************************
//
// Batch: each of the six input formats through its file constructor, as
// LEO_07Frame.calculateConversion runs it, with one good and one bad line.
//
//********************************************************************************
public class LEO_07BatchTest {

	@Rule
	public TemporaryFolder tmpFolder = new TemporaryFolder();

	/**
	 * Start of a good record's output: well name, status, TRS code and township-range text, with
	 * the remaining columns counted by check.
	 */
	static final String sSUCCESS = "well1,Success,18S08W07,07 T18S R08W,";
	/**
	 * The bad record is always the second input line, so every processor's error names
	 * Line_000002.
	 */
	static final String sERROR = "Line_000002, Missing or invalid input variable on input line";

	/**
	 * Set by write and read by check and checkFailed, so both always look at the latest pair
	 * written.
	 */
	File fIn;
	File fOut;

	String[] write(String sName, String sGood, String sBad) throws Exception {
		fIn = new File(tmpFolder.getRoot(), sName + ".txt");
		// The output takes the input name with an LC_ prefix, in the same temporary folder.
		fOut = new File(tmpFolder.getRoot(), "LC_" + sName + ".txt");
		// One line ends the Windows way, the other this platform's way
		Files.write(fIn.toPath(), (sGood + "\r\n" + (sBad == null ? "" : sBad + System.lineSeparator())).getBytes());
		// Input path first, then output path, the order the processor constructors take them.
		return new String[] { fIn.getPath(), fOut.getPath() };
	}

	/**
	 * sErrorText must end the error line; for DD the line ends right after the shared message,
	 * trailing space included.
	 */
	void check(String sName, boolean bValid, int iCount, int iErrors, String sErrorText) throws Exception {
		assertTrue(sName, bValid);
		assertEquals(sName, 2, iCount);
		assertEquals(sName, 1, iErrors);
		List<String> aLines = Files.readAllLines(fOut.toPath());
		assertEquals(sName, 2, aLines.size());
		assertTrue(sName + ": " + aLines.get(0), aLines.get(0).startsWith(sSUCCESS));
		// A limit of -1 keeps trailing empty fields, so a row ending in commas still counts 30
		// columns; a limit of 0 would drop them and undercount.
		assertEquals(sName, 30, aLines.get(0).split(",", -1).length);
		assertTrue(sName + ": " + aLines.get(1), aLines.get(1).contains(sERROR));
		assertTrue(sName + ": " + aLines.get(1), aLines.get(1).endsWith(sErrorText));
	}

	@Test
	public void eachFormatWritesASuccessLineAndAnErrorLine() throws Exception {
		// The bad DD line gives only longitude and latitude, with no datum or name.
		String[] aF = write("dd", "-98.25,38.5,NAD83,well1", "-98.25,38.5");
		LEO_07ProcDD myDD = new LEO_07ProcDD(aF[0], aF[1]);
		check("DD", myDD.isValid(), myDD.getProcessCount(), myDD.getErrorCount(), "on input line ");

		// 75 minutes of longitude on the bad line is rejected as out of range.
		aF = write("dms", "98,15,0,38,30,0,NAD83,well1", "98,75,0,38,30,0,NAD83");
		LEO_07ProcDMS myDMS = new LEO_07ProcDMS(aF[0], aF[1]);
		check("DMS", myDMS.isValid(), myDMS.getProcessCount(), myDMS.getErrorCount(), "-ERROR: Minutes Longitude out of range-");

		// NAD99 is neither of the two accepted datums.
		aF = write("ddm", "98,15.0,38,30.0,NAD83,well1", "98,15.0,38,30.0,NAD99");
		LEO_07ProcDDM myDDM = new LEO_07ProcDDM(aF[0], aF[1]);
		check("DDM", myDDM.isValid(), myDDM.getProcessCount(), myDDM.getErrorCount(), "-ERROR: Datum must be NAD27 or NAD83-");

		// Section 37 is past the 36 sections of a township.
		aF = write("ft", "18,8,W,7,2316,N,4283,W,SE,NAD83,well1", "18,8,W,37,2316,N,4283,W,SE,NAD83");
		LEO_07ProcTRSFT myFT = new LEO_07ProcTRSFT(aF[0], aF[1]);
		check("TRSFT", myFT.isValid(), myFT.getProcessCount(), myFT.getErrorCount(), "-ERROR: Section out of range-");

		// X is not an accepted spot designator.
		aF = write("qc", "18,8,W,7,C,SW,NW,NONE,NONE,NAD83,SE,well1", "18,8,W,7,X,SW,NW,NONE,NONE,NAD83,SE");
		LEO_07ProcTRSQC myQC = new LEO_07ProcTRSQC(aF[0], aF[1]);
		check("TRSQC", myQC.isValid(), myQC.getProcessCount(), myQC.getErrorCount(), "-ERROR:Invalid Spot designator-");

		// Zone 16 is rejected as out of range, while the good line uses zone 14.
		aF = write("utm", "565399,4261560,14,NAD83,well1", "565399,4261560,16,NAD83");
		LEO_07ProcUTM myUTM = new LEO_07ProcUTM(aF[0], aF[1]);
		check("UTM", myUTM.isValid(), myUTM.getProcessCount(), myUTM.getErrorCount(), "-ERROR: UTM Zone out of range-");
	}

	@Test
	public void aMissingInputFileIsAFailure() throws Exception {
		// Nothing is written at none.txt, so each constructor must report itself invalid rather
		// than throw.
		String sIn = new File(tmpFolder.getRoot(), "none.txt").getPath();
		String sOut = new File(tmpFolder.getRoot(), "LC_none.txt").getPath();
		assertFalse(new LEO_07ProcDD(sIn, sOut).isValid());
		assertFalse(new LEO_07ProcDMS(sIn, sOut).isValid());
		assertFalse(new LEO_07ProcDDM(sIn, sOut).isValid());
		assertFalse(new LEO_07ProcTRSFT(sIn, sOut).isValid());
		assertFalse(new LEO_07ProcTRSQC(sIn, sOut).isValid());
		assertFalse(new LEO_07ProcUTM(sIn, sOut).isValid());
	}

	/**
	 * A record whose conversion fails is still written, as Unable to Compute, and counted as one
	 * error.
	 */
	void checkFailed(String sName, int iErrors) throws Exception {
		assertEquals(sName, 1, iErrors);
		List<String> aLines = Files.readAllLines(fOut.toPath());
		assertEquals(sName, 1, aLines.size());
		assertTrue(sName + ": " + aLines.get(0), aLines.get(0).startsWith("well1,Unable to Compute,"));
	}

	@Test
	public void aRecordWhoseConversionFailsIsWrittenAndCounted() throws Exception {
		// Each processor's conversion step returns false, as it does when a step throws
		String[] aF = write("dd", "-98.25,38.5,NAD83,well1", null);
		// A null bad line gives a one-line file, so the single output line is this failed record;
		// the anonymous subclass replaces only the conversion step.
		checkFailed("DD", new LEO_07ProcDD(aF[0], aF[1]) { protected boolean processDDinputData() { return false; } }.getErrorCount());
		aF = write("dms", "98,15,0,38,30,0,NAD83,well1", null);
		checkFailed("DMS", new LEO_07ProcDMS(aF[0], aF[1]) { protected boolean processDMSinputData() { return false; } }.getErrorCount());
		aF = write("ddm", "98,15.0,38,30.0,NAD83,well1", null);
		checkFailed("DDM", new LEO_07ProcDDM(aF[0], aF[1]) { protected boolean processDDMinputData() { return false; } }.getErrorCount());
		aF = write("ft", "18,8,W,7,2316,N,4283,W,SE,NAD83,well1", null);
		checkFailed("TRSFT", new LEO_07ProcTRSFT(aF[0], aF[1]) { protected boolean processTRSFTinputData() { return false; } }.getErrorCount());
		aF = write("qc", "18,8,W,7,C,SW,NW,NONE,NONE,NAD83,SE,well1", null);
		checkFailed("TRSQC", new LEO_07ProcTRSQC(aF[0], aF[1]) { protected boolean processTRSQCinputData() { return false; } }.getErrorCount());
		aF = write("utm", "565399,4261560,14,NAD83,well1", null);
		checkFailed("UTM", new LEO_07ProcUTM(aF[0], aF[1]) { protected boolean processUTMinputData() { return false; } }.getErrorCount());
	}

	@Test
	public void aWriterWhoseFileCannotBeOpenedReportsFalse() {
		// The writer gets the temporary folder itself, a directory, so it cannot open it as a file
		// and both writes return false without throwing.
		LEO_07FormatWriter myFW = new LEO_07FormatWriter(tmpFolder.getRoot());
		LEO_Struct myStruc = new LEO_Struct();
		// resetVals puts default values in the struct before it is handed to the writer.
		myStruc.resetVals();
		assertFalse(myFW.writeStruct(myStruc));
		assertFalse(myFW.writeLine("a line"));
	}
}
