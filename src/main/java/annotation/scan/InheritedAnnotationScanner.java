/*
 * Reports annotations on a start class, or on a method's declaring class, and optionally on
 * superclasses and interfaces, visiting types breadth-first. The constructor fixes the mode, which
 * supertypes to follow and a type filter. j walks a queue of type lists and skips types that are
 * already seen, ignored, excluded or rejected by that filter. It reports each remaining type's
 * annotations that pass the caller's predicate.
 */
package annotation.scan;

import java.util.Arrays;
import utils.ViewUtils;
import app.functional.SwitchPredicate;
import app.lang.Checks;
import app.mapper.ScanMapperFactory;
import app.reflect.ClassAnnotationUtils;
import app.reflect.CollectionUtils;
import app.reflect.HexCodec;

import cn.hutool.core.annotation.r;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.w_2;

import java.util.stream.Stream;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class InheritedAnnotationScanner implements AnnotationScanner {
    /**
     * Always the empty set as constructed, so the exclusion test in j never removes a type.
     */
    public final Set excludeTypes;
    /**
     * Tests types rather than annotations: a type it rejects is neither reported nor expanded.
     */
    public final Predicate filter;
    public final boolean includeInterfaces;
    public final boolean includeSuperclass;
    // 0 scans the declaring class of a method, anything else scans a class.
    public final int scanMode;

    /**
     * z sets includeSuperclass and z2 sets includeInterfaces.
     */
    public InheritedAnnotationScanner(boolean z, boolean z2, Predicate filter, int scanMode) {
        this.scanMode = scanMode;
        Set emptySet = Collections.EMPTY_SET;
        Checks.notNull(emptySet, "excludeTypes must not null");
        this.includeSuperclass = z;
        this.includeInterfaces = z2;
        this.filter = filter;
        this.excludeTypes = emptySet;
        new ArrayList<>();
    }

    /**
     * Claims Method elements in mode 0 and Class elements otherwise, matching the cast j makes.
     */
    @Override
    public final boolean i(AnnotatedElement element) {
        switch (this.scanMode) {
            case 0:
                return element instanceof Method;
            default:
                return element instanceof Class;
        }
    }

    @Override
    public final void j(BiConsumer action, AnnotatedElement element, Predicate filter) {
        // This combination of the caller's filter with ScanMapperFactory(1) decides which
        // annotations are reported; the field filter decides which types are visited.
        Predicate predicate = (Predicate) HexCodec.combinePredicate(filter, new ScanMapperFactory(1));
        int mode = this.scanMode;
        Class declaringClass;
        switch (mode) {
            case 0:
                declaringClass = ((Method) element).getDeclaringClass();
                break;
            default:
                declaringClass = (Class) element;
                break;
        }
        List[] levels = {Arrays.asList(new Class[]{declaringClass})};
        LinkedList linkedList;
        if (CollectionUtils.isEmptyArray(levels)) {
            linkedList = new LinkedList<>();
        } else {
            linkedList = new LinkedList<>();
            Collections.addAll(linkedList, levels);
        }
        // Holds the visited types; a type reached again through a second supertype path is
        // skipped.
        Set linkedHashSet = new LinkedHashSet<>();
        // Counts visited types, not levels: start class C gets 0, and with superclass S and
        // interfaces I1, I2 queued after it, S gets 1, I1 gets 2 and I2 gets 3.
        int i2 = 0;
        while (!linkedList.isEmpty()) {
            List level = (List) linkedList.removeFirst();
            ArrayList arrayList = new ArrayList<>();
            for (Class type : (List<Class>) level) {
                if (!HexCodec.isIgnored(type) && !linkedHashSet.contains(type) && !this.excludeTypes.contains(type)
                        && !this.filter.negate().test(type)) {
                    linkedHashSet.add(type);
                    if (this.includeSuperclass) {
                        Class superclass = type.getSuperclass();
                        if (!HexCodec.isSameClass(superclass, Object.class) && HexCodec.isScannable(superclass)) {
                            arrayList.add(superclass);
                        }
                    }
                    if (this.includeInterfaces) {
                        Class[] interfaces = type.getInterfaces();
                        if (CollectionUtils.isNotEmptyArray(interfaces) && interfaces != null) {
                            Collections.addAll(arrayList, interfaces);
                        }
                    }
                    Annotation[] annotations;
                    switch (mode) {
                        case 0:
                            {
                                Method method = (Method) element;
                                // In method mode the annotations come from what
                                // getDeclaredAnnotations returns for the visited type, narrowed by
                                // a filter given this scanner and the method, then mapped and
                                // flattened into one array.
                                annotations = (Annotation[]) Stream.of(ClassAnnotationUtils.getDeclaredAnnotations(type)).filter(new SwitchPredicate(11))
                                        .filter(new cn.hutool.core.collection.c_2(1, this, method)).map(new ScanMapperFactory(6))
                                        .flatMap(new ScanMapperFactory(7)).toArray(new w_2(1));
                                break;
                            }
                        default:
                            annotations = type.getAnnotations();
                            break;
                    }
                    int length = annotations.length;
                    for (int index = 0; index < length; index++) {
                        Annotation annotation = annotations[index];
                        Class annotationType = annotation.annotationType();
                        // An annotation is skipped if its type is in r.a or the combined predicate
                        // rejects it; the type's counter step happens either way.
                        if (!r.a.contains(annotationType) && predicate.test(annotation)) {
                            action.accept(i2, annotation);
                        }
                    }
                    i2++;
                }
            }
            // With both include flags false nothing is ever added here, so the loop ends after the
            // start type.
            if (ViewUtils.hasElements(arrayList)) {
                linkedList.addLast(arrayList);
            }
        }
    }
}
