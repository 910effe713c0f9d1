/*
 * Dispatches an annotation scan by element kind: classes go to a class-mode
 * InheritedAnnotationScanner, methods to a method-mode one, and anything else to a fallback
 * scanner. Each sub-scanner's findings are grouped in insertion order before being handed on. The
 * root scanner chosen in the constructor is the one AnnotationScanAction uses to descend into
 * annotation types.
 */
package annotation.scan;

import app.functional.SwitchPredicate;
import app.mapper.ScanMapperFactory;
import app.reflect.HexCodec;

import cn.hutool.core.annotation.f;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.map.MapWrapper;
import cn.hutool.core.map.multi.ListValueMap;

import com.facebook.internal.f1_2;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class CompositeAnnotationScanner implements AnnotationScanner {

    public final AnnotationScanner rootScanner;

    public final InheritedAnnotationScanner classScanner;

    public final InheritedAnnotationScanner methodScanner;

    public final f1_2 fallbackScanner;

    /**
     * Both inherited scanners get false for the superclass and interface flags, so each visits one
     * type only: the class itself, or the method's declaring class.
     */
    public CompositeAnnotationScanner(boolean useDirect) {
        this.rootScanner = useDirect ? new DirectAnnotationScanner() : new f1_2(20);
        SwitchPredicate switchPredicate = new SwitchPredicate(9);
        Set emptySet = Collections.EMPTY_SET;
        this.classScanner = new InheritedAnnotationScanner(false, false, switchPredicate, 1);
        SwitchPredicate switchPredicate2 = new SwitchPredicate(9);
        this.methodScanner = new InheritedAnnotationScanner(false, false, switchPredicate2, 0);
        this.fallbackScanner = new f1_2(19);
    }

    /**
     * Every annotation in the list is reported with the same num, and each report is followed by a
     * nested scan of its type.
     */
    public static void scanAll(CompositeAnnotationScanner compositeAnnotationScanner, BiConsumer biConsumer, Predicate predicate, Integer num, List list) {
        list.forEach(new AnnotationScanAction(compositeAnnotationScanner, biConsumer, num, predicate));
    }

    // Collects the annotations found by the given scanner, then hands each group on.
    public final void scanWith(AnnotationScanner annotationScanner, BiConsumer biConsumer, AnnotatedElement annotatedElement, Predicate predicate) {
        // The LinkedHashMap keeps groups in the order they were first filled, so they are handed
        // on in scan order.
        MapWrapper listValueMap = new ListValueMap<>(new LinkedHashMap());
        annotationScanner.j(new cn.hutool.core.bean.copier.a_2(4, predicate, listValueMap), annotatedElement, predicate);
        listValueMap.forEach(new f(this, 2, biConsumer, predicate));
    }

    @Override
    public final boolean i(AnnotatedElement annotatedElement) {
        return true;
    }

    @Override
    public final void j(BiConsumer action, AnnotatedElement element, Predicate filter) {
        // The caller's filter is combined here, and each sub-scanner combines the result again
        // with its own predicate.
        Predicate predicate = (Predicate) HexCodec.combinePredicate(filter, new ScanMapperFactory(3));
        if (HexCodec.isIgnored(element)) {
            return;
        }
        if (element instanceof Class) {
            scanWith(this.classScanner, action, element, predicate);
            return;
        }
        if (element instanceof Method) {
            scanWith(this.methodScanner, action, element, predicate);
            return;
        }
        scanWith(this.fallbackScanner, action, element, predicate);
    }
}
