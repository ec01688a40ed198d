//********************************************************************************
//
// STAND-IN: writes src/binaryfile/Leo20070716.bin, a stand-in for the survey's
// section-corner file. The real file cannot be had here, so this builds an
// idealized grid from the project's own index tables (LEO_07TownshipIDX and
// LEO_07RangeIDX): each township and range is split 6 x 6 into sections, so the
// index search of LEO_07LatLon2TRS and the file agree. Not survey data.
//
// Run from the repository root after the build:
//   javac -cp target/classes -d target/stubs stubs/LEO_07MakeBinFile.java
//   java -cp target/classes:target/stubs src.LEO_07MakeBinFile
//
//********************************************************************************
package src;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class LEO_07MakeBinFile {

	static final int iTOWNSHIPS = 35;
	static final int iRANGES = 68;
	static final int iWEST_RANGES = 43;

	//****************************************************************************
	// Township lines for one datum: aLat[t-1] is the north line of township t,
	// aLat[t] its south line. A shared line lies in the middle of the overlap.
	//****************************************************************************
	static double[] getTownshipLines(double[][] aMinMax, int iMin, int iMax) {
		double[] aLat = new double[iTOWNSHIPS + 1];
		aLat[0] = aMinMax[0][iMax];
		for (int t = 1; t < iTOWNSHIPS; t++) {
			aLat[t] = (aMinMax[t - 1][iMin] + aMinMax[t][iMax]) / 2.0;
		}
		aLat[iTOWNSHIPS] = aMinMax[iTOWNSHIPS - 1][iMin];
		return aLat;
	}

	//****************************************************************************
	// Range lines for one datum: {west, east} longitude of each combined range,
	// 1-43 West counted westward from the meridian, 44-68 East counted eastward.
	//****************************************************************************
	static double[][] getRangeLines(double[][] aMinMax, int iMin, int iMax) {
		double[][] aLon = new double[iRANGES][2];
		double dMeridian = (aMinMax[iWEST_RANGES][iMin] + aMinMax[0][iMax]) / 2.0;
		for (int r = 0; r < iWEST_RANGES; r++) {
			aLon[r][1] = (r == 0) ? dMeridian : (aMinMax[r - 1][iMin] + aMinMax[r][iMax]) / 2.0;
			aLon[r][0] = (r == iWEST_RANGES - 1) ? aMinMax[r][iMin] : (aMinMax[r][iMin] + aMinMax[r + 1][iMax]) / 2.0;
		}
		for (int r = iWEST_RANGES; r < iRANGES; r++) {
			aLon[r][0] = (r == iWEST_RANGES) ? dMeridian : (aMinMax[r - 1][iMax] + aMinMax[r][iMin]) / 2.0;
			aLon[r][1] = (r == iRANGES - 1) ? aMinMax[r][iMax] : (aMinMax[r][iMax] + aMinMax[r + 1][iMin]) / 2.0;
		}
		return aLon;
	}

	public static void main(String[] args) throws Exception {
		double[][] aTownIDX = new LEO_07TownshipIDX().aMinMaxLat;
		double[][] aRangeIDX = new LEO_07RangeIDX().aMinMaxLon;
		// Index 0 is NAD27 (columns 0 and 1), index 1 is NAD83 (columns 2 and 3)
		double[][] aLat = { getTownshipLines(aTownIDX, 0, 1), getTownshipLines(aTownIDX, 2, 3) };
		double[][][] aLon = { getRangeLines(aRangeIDX, 0, 1), getRangeLines(aRangeIDX, 2, 3) };

		DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream("src/binaryfile/Leo20070716.bin")));
		for (int t = 0; t < iTOWNSHIPS; t++) {
			for (int r = 0; r < iRANGES; r++) {
				for (int iSection = 1; iSection <= 36; iSection++) {
					// Row 0 is the north row; sections run east to west in even rows
					// (1-6, 13-18, 25-30) and west to east in odd rows.
					int iRow = (iSection - 1) / 6;
					int iCol = (iRow % 2 == 0) ? 5 - (iSection - 1) % 6 : (iSection - 1) % 6;
					for (int d = 0; d < 2; d++) {
						double dHeight = (aLat[d][t] - aLat[d][t + 1]) / 6.0;
						double dWidth = (aLon[d][r][1] - aLon[d][r][0]) / 6.0;
						double dNorth = aLat[d][t] - iRow * dHeight;
						double dSouth = aLat[d][t] - (iRow + 1) * dHeight;
						double dWest = aLon[d][r][0] + iCol * dWidth;
						double dEast = aLon[d][r][0] + (iCol + 1) * dWidth;
						// SW, NW, NE, SE as lat, lon pairs
						dos.writeDouble(dSouth); dos.writeDouble(dWest);
						dos.writeDouble(dNorth); dos.writeDouble(dWest);
						dos.writeDouble(dNorth); dos.writeDouble(dEast);
						dos.writeDouble(dSouth); dos.writeDouble(dEast);
					}
				}
			}
		}
		dos.close();
	}
}
