/*
 * Serves map tiles to the ArcGIS runtime from a disk cache, downloading and storing any tile it
 * lacks when a network is available. getTile looks for CACHE_PATH/level/col-2d_row.png or
 * col-3d_row.png and reads it if present, otherwise it fetches mUrl/tile/level/row/col and writes
 * the bytes back through saveMapCache. createBaseMap picks one of two tiling schemes, a WGS84 one
 * with 512 px PNG tiles or a Web Mercator one with 256 px JPG tiles, and wraps the layer in a
 * Basemap. CACHE_PATH is static and reset by every constructor, so all instances read and write
 * under the last path set.
 */
package com.quavavel.nm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.quavavel.nm.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 缓存地图
 **/
public class CacheTiledLayer extends ImageTiledLayer {

    /**
     * Base service URL; tile requests append /tile/level/row/col to it.
     */
    private String mUrl;
    /**
     * 0 names cached tiles with -2d and any other value with -3d, keeping both schemes' tiles
     * apart in the same level folders.
     */
    private final int mLayerType;
    /**
     * 坐标系
     */
    private static SpatialReference SRID = SpatialReferences.getWebMercator();
    /**
     * DPI 每英寸点数
     */
    private static int DPI = 96;
    /**
     * 地图等级切割
     */
    private static List<LevelOfDetail> sLevelOfDetails3d = new ArrayList<LevelOfDetail>() {{
        // Web Mercator levels in metres per pixel, each half the one above: level n has 156543.034
        // / 2^n, e.g. level 10 gives 152.874; at level 0 a 256 px tile spans 256 × 156543.034 ≈
        // 40075017 m, the full map width.
        add(new LevelOfDetail(0, 156543.03392800014, 5.91657527591555E8));
        add(new LevelOfDetail(1, 78271.51696399994, 2.95828763795777E8));
        add(new LevelOfDetail(2, 39135.75848200009, 1.47914381897889E8));
        add(new LevelOfDetail(3, 19567.87924099992, 7.3957190948944E7));
        add(new LevelOfDetail(4, 9783.93962049996, 3.6978595474472E7));
        add(new LevelOfDetail(5, 4891.96981024998, 1.8489297737236E7));
        add(new LevelOfDetail(6, 2445.98490512499, 9.244648868618E6));
        add(new LevelOfDetail(7, 1222.992452562495, 4.622324434309E6));
        add(new LevelOfDetail(8, 611.4962262813797, 2.311162217155E6));
        add(new LevelOfDetail(9, 305.74811314055756, 1.155581108577E6));
        add(new LevelOfDetail(10, 152.87405657041106, 577790.554289));
        add(new LevelOfDetail(11, 76.43702828507324, 288895.277144));
        add(new LevelOfDetail(12, 38.21851414253662, 144447.638572));
        add(new LevelOfDetail(13, 19.10925707126831, 72223.819286));
        add(new LevelOfDetail(14, 9.554628535634155, 36111.909643));
        add(new LevelOfDetail(15, 4.77731426794937, 18055.954822));
        add(new LevelOfDetail(16, 2.388657133974685, 9027.977411));
        add(new LevelOfDetail(17, 1.1943285668550503, 4513.988705));
        add(new LevelOfDetail(18, 0.5971642835598172, 2256.994353));
        add(new LevelOfDetail(19, 0.29858214164761665, 1128.497176));
        add(new LevelOfDetail(20, 0.14929107082380833, 564.248588));
        add(new LevelOfDetail(21, 0.07464553541190416, 282.124294));
        add(new LevelOfDetail(22, 0.03732276770595208, 141.062147));
        add(new LevelOfDetail(23, 0.01866138385297604, 70.5310735));
    }};
    private static List<LevelOfDetail> sLevelOfDetails2d = new ArrayList<LevelOfDetail>() {{
        // Geographic levels in degrees per pixel, also halving per level; at level 0 a 512 px tile
        // spans 512 × 0.703125 = 360°, the whole longitude range.
        add(new LevelOfDetail(0, 0.703125, 2.958287637958547E8));
        add(new LevelOfDetail(1, 0.3515625, 1.4791438189792734E8));
        add(new LevelOfDetail(2, 0.17578125, 7.395719094896367E7));
        add(new LevelOfDetail(3, 0.087890625, 3.6978595474481836E7));
        add(new LevelOfDetail(4, 0.0439453125, 1.8489297737240918E7));
        add(new LevelOfDetail(5, 0.02197265625, 9.244648868620459E6));
        add(new LevelOfDetail(6, 0.010986328125, 4.6223244343102295E6));
        add(new LevelOfDetail(7, 0.0054931640625, 2.3111622171551147E6));
        add(new LevelOfDetail(8, 0.00274658203125, 1.1555811085775574E6));
        add(new LevelOfDetail(9, 0.001373291015625, 577790.5542887787));
        add(new LevelOfDetail(10, 0.0006866455078125, 288895.27714438934));
        add(new LevelOfDetail(11, 0.00034332275390625, 144447.63857219467));
        add(new LevelOfDetail(12, 0.000171661376953125, 72223.81928609734));
        add(new LevelOfDetail(13, 0.0000858306884765625, 36111.90964304867));
        add(new LevelOfDetail(14, 0.00004291534423828125, 18055.954821524334));
        add(new LevelOfDetail(15, 2.1457672119140625e-05, 9027.977410762167));
        add(new LevelOfDetail(16, 1.0728836059570312e-05, 4513.9887053810835));
        add(new LevelOfDetail(17, 5.364418029785156e-06, 2256.9943526905417));
        add(new LevelOfDetail(18, 2.682209014892578e-06, 1128.4971763452709));
        add(new LevelOfDetail(19, 1.341104507446289e-06, 564.2485881726354));
        add(new LevelOfDetail(20, 6.705522537231445e-07, 282.1242940863177));
        add(new LevelOfDetail(21, 3.3527612686157227e-07, 141.06214704315886));
        add(new LevelOfDetail(22, 1.6763806343078613e-07, 70.53107352157943));
    }};

    /**
     * 缓存路径
     */
    private static String CACHE_PATH;
    /**
     * These are static and set by createBaseMap; each instance copies mapType when it is built and
     * names its tile files by that copy.
     */
    private static int mapType;
    /**
     * Replaced by each createBaseMap call and passed to the constructor.
     */
    private static TileInfo tileInfo;

    private CacheTiledLayer(Context context, String url, TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
        mUrl = url;
        mLayerType = mapType;

        // Uses the app's external files folder when external storage is mounted, otherwise
        // MapCache under internal storage; since CACHE_PATH is static, the latest layer's choice
        // applies to all.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            CACHE_PATH = context.getExternalFilesDir("MapCache").getAbsolutePath();
        else
            CACHE_PATH = context.getFilesDir() + File.separator + "MapCache";

        File file = new File(CACHE_PATH);
        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    protected byte[] getTile(TileKey tileKey) {
        int level = tileKey.getLevel();
        int col = tileKey.getColumn();
        int row = tileKey.getRow();

        // The level is the folder, not part of the name: level 5, column 3, row 7 in the 2D scheme
        // maps to CACHE_PATH/5/3-2d_7.png.
        String fileName = "";
        if (mLayerType == 0) {
            fileName = col + "-2d" + "_" + row + ".png";
        } else {
            fileName = col + "-3d" + "_" + row + ".png";
        }
        byte[] data;
        // hasCached already reads the whole file to prove it is readable; the loop then reads it
        // again to return the bytes.
        if (hasCached(level + "", fileName)) {
            File cachedir = new File(CACHE_PATH + "/" + level);
            for (File file : cachedir.listFiles()) {
                if (file.getName().equals(fileName)) {
                    data = new byte[(int) file.length()];
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        fileInputStream.read(data);
                        fileInputStream.close();
                        return data;
                    } catch (IOException e) {
                        // A failed read falls through to the download path below.
                        e.printStackTrace();
                    }
                }
            }
        }

        // With no cache hit and no network, null is returned and the tile has no image.
        if (isNetworkConnected()) {
            data = downloadData(level, row, col);
            return data;
        }
        return null;
    }

    /**
     * 判断是否已缓存图片
     */
    private boolean hasCached(String dirName, String fileName) {
        // A missing level folder is created and counts as not cached.
        File dir = new File(CACHE_PATH + "/" + dirName);
        if (!dir.exists()) {
            dir.mkdir();
            return false;
        }

        for (File fileitem : dir.listFiles()) {
            if (fileitem.getName().equals(fileName)) {
                // Any exception while reading the file makes it count as not cached.
                try {
                    byte[] data = new byte[(int) fileitem.length()];
                    FileInputStream fileInputStream = new FileInputStream(fileitem);
                    fileInputStream.read(data);
                    fileInputStream.close();

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 网络是否畅通
     */
    public static boolean isNetworkConnected() {
        // Uses the application context; true only when an active network exists and reports itself
        // available.
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null)
            return activeNetwork.isAvailable();
        else
            return false;
    }

    /**
     * 下载地图并缓存
     */
    private byte[] downloadData(int level, int row, int col) {

        byte[] output = null;
        try {
            // The URL orders row before column, the reverse of the cache file name.
            URL downURL = new URL(mUrl + "/tile/" + level + "/" + row + "/" + col);
            byte[] buffer = new byte[1024];
            HttpURLConnection connection = (HttpURLConnection) downURL.openConnection();
            ByteArrayOutputStream dataOutputStream = new ByteArrayOutputStream();
            try {
                connection.connect();

                BufferedInputStream reader = new BufferedInputStream(connection.getInputStream());
                try {
                    int nRead;
                    // Copies 1 KB chunks until read returns -1 at end of stream.
                    while ((nRead = reader.read(buffer)) > 0) {
                        dataOutputStream.write(buffer, 0, nRead);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                // The connection is closed even when reading throws.
                connection.disconnect();
            }

            // output is set before saving, so the bytes are returned even if caching fails; an
            // HTTP error or I/O failure before this point leaves output null.
            output = dataOutputStream.toByteArray();
            // 与getTile中查找缓存时使用的文件名保持一致
            saveMapCache(output, col + (mLayerType == 0 ? "-2d" : "-3d") + "_" + row + ".png", level + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 缓存
     */
    private void saveMapCache(byte[] img, String downImgUrlPart, String imgPosDirPart) {
        try {
            File tilePath = new File(CACHE_PATH);
            // The base folder is recreated if it was removed after construction.
            if (!tilePath.exists()) {
                tilePath.mkdir();
            }

            File tileDir = new File(CACHE_PATH + "/" + imgPosDirPart);
            if (!tileDir.exists()) {
                tileDir.mkdir();
            }

            File imgFile = new File(tileDir, downImgUrlPart);
            // createNewFile does nothing for an existing file; FileOutputStream then truncates and
            // overwrites it.
            imgFile.createNewFile();

            FileOutputStream imgOutputStream = new FileOutputStream(imgFile);
            try {
                imgOutputStream.write(img);
            } finally {
                imgOutputStream.close();
            }

        } catch (IOException e) {
            // Write failures are only logged; the tile stays uncached and the download result is
            // unaffected.
            LogUtils.d("saveMapCache："+e.toString());
        }
    }

    /**
     * 加载图像
     * @param context Context实例
     * @param mapType 0：2D 1：3D
     */
    public static Basemap createBaseMap(Context context, String serveUrl, int mapType) {

        // Set before the layer is built, since the constructor copies it for getTile.
        CacheTiledLayer.mapType = mapType;

        Basemap basemap = new Basemap();
        // 0 selects the geographic 2D scheme; any other value selects the Web Mercator 3D scheme.
        if (mapType == 0) {
            // Tile origin is the top-left corner at longitude -180, latitude 90.
            CacheTiledLayer.tileInfo = new TileInfo(DPI, TileInfo.ImageFormat.PNG, sLevelOfDetails2d,
                    new Point(-180.0, 90.0, SpatialReferences.getWgs84()), SpatialReferences.getWgs84(), 512, 512);

            // Latitude is bounded at about ±85.0511°, the Web Mercator limit, expressed in WGS84
            // degrees.
            basemap.getBaseLayers().add(
                    new CacheTiledLayer(
                            context, serveUrl, tileInfo, new Envelope(-179.9999885408437, -85.05112779126247, 179.9999885408437,
                            85.05112779126246, SpatialReferences.getWgs84())));
        } else {
            // Origin is the top-left corner of the Web Mercator square, ±20037508.34 m.
            CacheTiledLayer.tileInfo = new TileInfo(DPI, TileInfo.ImageFormat.JPG, sLevelOfDetails3d,
                    new Point(-20037508.342787, 20037508.342787, SRID), SRID, 256, 256);
            basemap.getBaseLayers().add(
                    new CacheTiledLayer(context, serveUrl, tileInfo,
                            new Envelope(-20037507.22959434, -19971868.88040859, 20037507.22959434, 19971868.880408563, SRID)));
        }

        // The returned Basemap holds this single cached layer.
        return basemap;
    }

}
