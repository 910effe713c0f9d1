/*
 * Walks from an annotation type through the annotation types found on it, reporting each
 * annotation with a counter. i only claims Class elements that isAnnotatedWith accepts for
 * Annotation.class, and j treats its element as a Class.
 */
package annotation.scan;

import java.util.Arrays;
import utils.ViewUtils;
import app.functional.SwitchPredicate;
import app.mapper.ScanMapperFactory;
import app.reflect.CollectionUtils;
import app.reflect.HexCodec;

import cn.hutool.core.annotation.scanner.AnnotationScanner;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class DirectAnnotationScanner implements AnnotationScanner {
    @Override
    public final boolean i(AnnotatedElement element) {
        return element instanceof Class && HexCodec.isAnnotatedWith(Annotation.class, (Class) element);
    }

    // Breadth-first over annotation types; i is the current depth.
    @Override
    public final void j(BiConsumer action, AnnotatedElement element, Predicate filter) {
        // An annotation is reported only if it passes SwitchPredicate(10) and this combination of
        // the caller's filter with ScanMapperFactory(4).
        Predicate predicate = (Predicate) HexCodec.combinePredicate(filter, new ScanMapperFactory(4));
        HashSet visited = new HashSet<>();
        Class type = (Class) element;
        Class[] roots = new Class[1];
        int i = 0;
        roots[0] = type;
        // The queue holds lists of classes and starts with one list containing only the start
        // type.
        List[] levels = {Arrays.asList(roots)};
        LinkedList linkedList;
        if (CollectionUtils.isEmptyArray(levels)) {
            linkedList = new LinkedList<>();
        } else {
            linkedList = new LinkedList<>();
            Collections.addAll(linkedList, levels);
        }
        do {
            for (Class current : (List<Class>) linkedList.removeFirst()) {
                List annotations = (List) Stream.of(current.getAnnotations()).filter(new SwitchPredicate(10)).filter(predicate)
                        .collect(Collectors.toList());
                for (Annotation annotation : (List<Annotation>) annotations) {
                    action.accept(i, annotation);
                }
                // Each class is recorded after its annotations are reported, and the set is passed
                // to the filter that builds this class's next list.
                visited.add(current);
                List next = (List) annotations.stream().map(new ScanMapperFactory(5))
                        .filter(new cn.hutool.core.annotation.h_2(visited, 2)).collect(Collectors.toList());
                if (ViewUtils.hasElements(next)) {
                    linkedList.addLast(next);
                }
            }
            // i rises once per list taken from the queue: if list [X, Y] yields a next list for X
            // and one for Y, X's list is reported with i one higher and Y's with i two higher.
            i++;
        } while (!linkedList.isEmpty());
    }
}
