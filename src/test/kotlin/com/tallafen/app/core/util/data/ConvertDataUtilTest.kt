/*
 * Tests file import and export of map data. A KML file with a point, a styled line and a polygon
 * in a subfolder is read into a titled tree of entries. Each entry's json holds a feature geometry
 * and a symbol. The tree is written back as KML and as GeoJSON, then read again. Zip, shapefile,
 * plain text and broken inputs are also tried. Each test writes its files into a JUnit temporary
 * folder.
 */
package com.tallafen.app.core.util.data

import com.google.gson.JsonParser
import com.tallafen.app.data.model.bean.map.ConvertDataBean
import com.tallafen.app.data.model.bean.map.MapDataListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ConvertDataUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    // Outside China, so the import's WGS-84 → GCJ-02 shift leaves the coordinates as they are.
    private val kml = """<?xml version="1.0" encoding="UTF-8"?>
<kml xmlns="http://www.opengis.net/kml/2.2"><Document><name>Trip</name>
<Style id="red"><LineStyle><color>800000ff</color><width>3.7</width></LineStyle></Style>
<Placemark><name>Cafe</name><Point><coordinates>2.35,48.85,0</coordinates></Point></Placemark>
<Placemark><name>Walk</name><styleUrl>#red</styleUrl><LineString><coordinates>2.35,48.85 2.36,48.86</coordinates></LineString></Placemark>
<Folder><name>Sub</name><Placemark><name>Park</name><Polygon><outerBoundaryIs><LinearRing>
<coordinates>2.3,48.8 2.4,48.8 2.4,48.9 2.3,48.8</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark></Folder>
</Document></kml>"""

    /**
     * Returns feature.geometry.coordinates from an entry's json as compact JSON text, so the
     * comparisons depend on number formatting.
     */
    private fun coordinates(entry: MapDataListBean) =
        JsonParser.parseString(entry.json).asJsonObject.getAsJsonObject("feature").getAsJsonObject("geometry").get("coordinates").toString()

    private fun write(name: String, text: String) = tmp.newFile(name).apply { writeText(text) }

    @Test
    fun kmlImportKeepsFoldersStylesAndLonLatOrder() {
        val data = ConvertDataUtil.convertFileToDataObj(write("trip.kml", kml).path)!!
        assertEquals("Trip", data.title)
        // There are three placemarks in all, counting the one in the subfolder. The top level
        // holds two, destructured here as point and line.
        assertEquals(3, data.totalCounts)
        val (point, line) = data.dataArrayList!!
        assertEquals("[2.35,48.85]", coordinates(point))
        val symbol = JsonParser.parseString(line.json).asJsonObject.getAsJsonObject("symbol")
        // A KML colour is aabbggrr, so 800000ff has alpha 80 and red ff. With the alpha dropped,
        // the result is #FF0000.
        assertEquals("#FF0000", symbol.get("lineColor").asString.uppercase())
        assertEquals(3, symbol.get("lineWidth").asInt)
        val sub = data.childFoldDataArrayList!!.single()
        assertEquals("Sub", sub.title)
        assertEquals("Park", sub.dataArrayList!!.single().title)
    }

    @Test
    fun exportWritesKmlAndGeoJsonThatImportBack() {
        val data = ConvertDataUtil.convertFileToDataObj(write("trip.kml", kml).path)!!
        val rectangle = MapDataListBean(0, "Box", """{"subType":"Rectangle","coordinates":[[[2.2,48.7],[2.5,49.0]]],
            "symbol":{"lineWidth":2,"lineColor":"#00FF00","polygonFill":"#0000FF"}}""")
        data.childFoldDataArrayList!!.add(ConvertDataBean("Boxes", 1, arrayListOf(rectangle)))
        // The slash in the title must become an underscore in the file name, giving a_b.kml and
        // a_b.json.
        data.title = "a/b"
        data.dataArrayList!![0].des = "corner"
        for ((type, ext) in listOf(0 to ".kml", 1 to ".json")) {
            val path = ConvertDataUtil.convertDataObjToFile(data, type)
            assertEquals("a_b$ext", File(path).name)
            val back = ConvertDataUtil.convertFileToDataObj(path)!!
            // Walks the folder tree level by level and stops at the first level with no
            // subfolders. The entries therefore come out as the top level's, then Sub's, then
            // Boxes'.
            val all = generateSequence(listOf(back)) { level -> level.flatMap { it.childFoldDataArrayList.orEmpty() }.ifEmpty { null } }
                .flatten().flatMap { it.dataArrayList.orEmpty() }.toList()
            assertEquals(listOf("Cafe", "Walk", "Park", "Box"), all.map { it.title })
            assertEquals("[2.35,48.85]", coordinates(all[0]))
            assertEquals("corner", all[0].des)
            assertEquals("[[[2.2,49.0],[2.5,49.0],[2.5,48.7],[2.2,48.7]]]", coordinates(all[3]))
        }
        // Types 0 and 1 write KML and GeoJSON. Type 2 gets an empty path instead of a file.
        assertEquals("", ConvertDataUtil.convertDataObjToFile(data, 2))
    }

    @Test
    fun zippedKmlIsUnpackedAndOtherFilesAreRefused() {
        val zip = tmp.newFile("trip.zip")
        ZipOutputStream(zip.outputStream()).use {
            // The import must skip this empty entry and still read trip.kml, as the title Trip
            // shows.
            it.putNextEntry(ZipEntry("trip.kml.xml")) // metadata beside the data, listed first
            it.putNextEntry(ZipEntry("trip.kml")); it.write(kml.toByteArray())
        }
        assertEquals("Trip", ConvertDataUtil.convertFileToDataObj(zip.path)!!.title)
        // A shapefile's title is its own name, also in a folder with a dot in its name
        val shp = File(tmp.newFolder("com.example"), "roads.shp").apply { writeBytes(ByteArray(0)) }
        assertEquals("roads", ConvertDataUtil.convertFileToDataObj(shp.path)!!.title)
        // A .txt file is refused and a truncated KML fails to parse. Both give null instead of
        // throwing.
        assertNull(ConvertDataUtil.convertFileToDataObj(write("notes.txt", "x").path))
        assertNull(ConvertDataUtil.convertFileToDataObj(write("bad.kml", "<kml").path))
    }
}
