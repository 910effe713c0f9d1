/*
 * Tests an object with a check chosen by the kind fixed at construction; each check casts its
 * input to its own expected type, such as Method, Annotation, Class, Character or f, so callers
 * must pass inputs that match kind.
 */
package app.functional;

import cn.hutool.core.annotation.r;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.map.f;
import cn.hutool.core.text.csv.CsvParser;
import cn.hutool.core.util.ModifierUtil;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;

import util.CollectionUtils;
import util.HexCodec;

import java.util.Objects;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.function.Predicate;

// Several predicates in one class; kind selects which one test applies.
public  final class SwitchPredicate implements Predicate{
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }
    public final boolean test(Object o) {
        switch (kind){
            // Any kind outside 0 to 13 lands here, so an unexpected kind still runs
            // EnumConverter.g rather than failing.
            default: return EnumConverter.g((Method) o);
            case 13: return EnumConverter.e((Method) o);
            case 12: return HexCodec.hasModifier((Method) o, ModifierUtil.ModifierType.STATIC);
                case 11: return !((Method) o).isBridge();
                // Keeps an annotation only when its annotation type is absent from the set r.a.
                case 10: {
                    Class<? extends Annotation> annoType = ((Annotation) o).annotationType();
                    return !r.a.contains(annoType);
                }
                // Kinds 9 and 8 accept every input of the right type, null included; the cast
                // still throws ClassCastException for any other type.
                case 9: {
                    Class<?> o1 = (Class<?>) o;
                    return true;
                }
                case 8: {
                    Annotation o1 = (Annotation) o;
                    return true;
                }
                case 7: return StdKeyDeserializers.a((com.fasterxml.jackson.databind.introspect.c_2) o);
            case 6:return CsvParser.e((Character) o);
            case 5:
                return !HexCodec.isEmpty(((f) o).b);
            // Rejects every input, though a non-null value that is not an f still throws on the
            // cast.
            case 4: {
                f entry = (f) o;
                return false;
            }
            case 3: {
                Method f1 = (Method) o;
                // reading r.a makes sure r is initialized
                HashSet annotationTypes = r.a;
                // Accepts a method only if it takes no parameters and returns a value, so int
                // size() passes but void clear() and get(int) fail.
                return f1.getParameterTypes().length == 0 && f1.getReturnType() != void.class;
            }
            case 2: return CollectionUtils.isNotEmpty((Annotation[]) o);
            case 1: return Objects.nonNull((Annotation) o);
            case 0: return HexCodec.testChar( (Character) o);
        }
    }
}
