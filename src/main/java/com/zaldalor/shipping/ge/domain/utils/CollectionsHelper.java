/*
 * Subtracts one list from another in place, removing one comparator-equal element of the second
 * list for each element of the first, then returning that same second list.
 */
package com.zaldalor.shipping.ge.domain.utils;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class CollectionsHelper {

    public static <T> List<T> subtractArrays(List<T> subList, List<T> fullList, Comparator<T> comparator){
        // A null or empty fullList is returned at once, before subList is read.
        if (fullList == null || fullList.size()==0)return fullList;
        for (T item: subList) {
            removeFromList(fullList,item,comparator);
        }
        return fullList;
    }

    private static <T> void  removeFromList(List<T> list, T item, Comparator<T> comparator){
        for (int i = 0;i< list.size(); i++){
            // Only the first match is removed, so fullList [a, a] minus subList [a] leaves [a].
            if (comparator.compare(list.get(i), item)==0){
                list.remove(i);
                return;
            }
        }
    }
}
