/*
 * Feeds a list of annotations into recursive scanning. Each annotation is reported under one fixed
 * index through the shared BiConsumer. The composite's root scanner then walks that annotation's
 * own type with the same action and filter. CompositeAnnotationScanner.scanAll creates one
 * instance and passes it to forEach over the list.
 */
package annotation.scan;

import java.lang.annotation.Annotation;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class AnnotationScanAction implements Consumer<Annotation> {
    public final BiConsumer action;
    /**
     * Sent unchanged with every annotation this instance reports.
     */
    public final Integer index;
    public final Predicate filter;
    public final CompositeAnnotationScanner scanner;

    public AnnotationScanAction(CompositeAnnotationScanner compositeAnnotationScanner, BiConsumer biConsumer, Integer num, Predicate predicate) {
        this.scanner = compositeAnnotationScanner;
        this.action = biConsumer;
        this.index = num;
        this.filter = predicate;
    }

    // Reports the annotation, then scans its annotation type with the root scanner.
    @Override
    public final void accept(Annotation annotation) {
        BiConsumer biConsumer = this.action;
        biConsumer.accept(this.index, annotation);
        this.scanner.rootScanner.j(biConsumer, annotation.annotationType(), this.filter);
    }

    @Override
    public Consumer<Annotation> andThen(Consumer<? super Annotation> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
