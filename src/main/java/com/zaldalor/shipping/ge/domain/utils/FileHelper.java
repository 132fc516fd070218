/*
 * Deletes the image files of a set of move photos, but only when every photo is already marked as
 * sent.
 */
package com.zaldalor.shipping.ge.domain.utils;

import com.zaldalor.shipping.ge.domain.models.MovePhoto;

import java.io.File;
import java.util.List;

public class FileHelper {
    public static boolean removeFilesByMovePhoto(List<MovePhoto> photos){
        Boolean canClear = true;
        for (MovePhoto p: photos) {
            if (!p.isSend()){
                canClear = false;
                break;
            }
        }
        // One unsent photo leaves res false and deletes nothing, while an empty list skips both
        // loops and returns true.
        boolean res = false;

        if (canClear){
            res  = true;
            for (MovePhoto p: photos) {
                // A failed delete does not stop the loop, so the remaining files are still tried
                // and the method returns false.
                if (!removePhotoFileByName(p.getFilePath(), p.getFileName())){
                    res = false;
                }
            }
        }
        return res;
    }

    private static boolean removePhotoFileByName(String folderPath, String fileName) {
        File f = new File(folderPath, fileName);
        if (f.canWrite()) {
            return f.delete();
        }
        return false;
    }
}
