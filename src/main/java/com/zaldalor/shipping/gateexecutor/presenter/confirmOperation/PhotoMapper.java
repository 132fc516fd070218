/*
 * Converts photos between the photologging model and the domain model. Id, file name, file path
 * and description are copied field by field, and the nested time and location go through
 * TimeAndLocationMapper in the matching direction. The list methods build a new ArrayList in input
 * order.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.ge.domain.models.photo.Photo;

import java.util.ArrayList;
import java.util.List;

public class PhotoMapper {

    public static Photo Map(com.zaldalor.shipping.photologging.Photo p) {
        return new Photo(p.getId(),p.getFileName(), p.getFilePath(), TimeAndLocationMapper.Map(p.getTimeAndLocation()),p.getDescription());
    }

    public static List<Photo> Map(List<com.zaldalor.shipping.photologging.Photo> photos) {
        List<Photo> result = new ArrayList<>();
        for (com.zaldalor.shipping.photologging.Photo photo : photos) {
            result.add(Map(photo));
        }
        return result;
    }

    public static com.zaldalor.shipping.photologging.Photo Map(Photo p) {

        return new com.zaldalor.shipping.photologging.Photo(
                p.getId(),p.getFileName(),
                p.getFilePath(),
                TimeAndLocationMapper.Map(p.getTimeAndLocation()),
                p.getDescription()
        );
    }

    /**
     * Named MapBack rather than Map because a second Map(List) overload would have the same
     * erasure as Map(List of photologging Photo) and would not compile.
     */
    public static List<com.zaldalor.shipping.photologging.Photo> MapBack(List<Photo> photos) {
        List<com.zaldalor.shipping.photologging.Photo> result = new ArrayList<>();
        for (Photo photo : photos) {
            result.add(Map(photo));
        }
        return result;
    }
}
