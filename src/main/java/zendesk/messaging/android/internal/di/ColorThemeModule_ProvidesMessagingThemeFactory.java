/*
 * Supplies a MessagingTheme to the injector by calling ColorThemeModule.providesMessagingTheme
 * with five dependencies. Each dependency is pulled from its own Provider only when get runs.
 * create and the constructor just store the module and the providers. Nothing is cached, so every
 * get asks each provider again and calls the module again. The static providesMessagingTheme lets
 * callers pass ready values directly, and it rejects a null theme from the module.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import zendesk.android.messaging.model.MessagingSettings;
import zendesk.android.messaging.model.UserColors;
import zendesk.core.android.internal.app.FeatureFlagManager;
import zendesk.messaging.android.internal.model.MessagingTheme;

/**
 * The Named qualifier recorded here goes with the inputs. The two UserColors providers share one
 * type, so only argument position keeps dark and light apart in this class.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ColorThemeModule_ProvidesMessagingThemeFactory implements Factory<MessagingTheme> {
    private final Provider<Context> contextProvider;
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;
    private final ColorThemeModule module;
    private final Provider<MessagingSettings> messagingSettingsProvider;
    /**
     * Swapping this with userLightColorsProvider at construction would still compile, but it would
     * pass light colors where dark ones are expected.
     */
    private final Provider<UserColors> userDarkColorsProvider;
    private final Provider<UserColors> userLightColorsProvider;

    public ColorThemeModule_ProvidesMessagingThemeFactory(ColorThemeModule module, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Context> contextProvider, Provider<MessagingSettings> messagingSettingsProvider, Provider<UserColors> userDarkColorsProvider, Provider<UserColors> userLightColorsProvider) {
        this.module = module;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.contextProvider = contextProvider;
        this.messagingSettingsProvider = messagingSettingsProvider;
        this.userDarkColorsProvider = userDarkColorsProvider;
        this.userLightColorsProvider = userLightColorsProvider;
    }

    public static ColorThemeModule_ProvidesMessagingThemeFactory create(ColorThemeModule module, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Context> contextProvider, Provider<MessagingSettings> messagingSettingsProvider, Provider<UserColors> userDarkColorsProvider, Provider<UserColors> userLightColorsProvider) {
        return new ColorThemeModule_ProvidesMessagingThemeFactory(module, featureFlagManagerProvider, contextProvider, messagingSettingsProvider, userDarkColorsProvider, userLightColorsProvider);
    }

    public static MessagingTheme providesMessagingTheme(ColorThemeModule instance, FeatureFlagManager featureFlagManager, Context context, MessagingSettings messagingSettings, UserColors userDarkColors, UserColors userLightColors) {
        // checkNotNullFromProvides throws if the module returns null, so callers of get never
        // receive a null theme.
        return Preconditions.checkNotNullFromProvides(instance.providesMessagingTheme(featureFlagManager, context, messagingSettings, userDarkColors, userLightColors));
    }

    @Override // javax.inject.Provider
    public MessagingTheme get() {
        // The providers are read left to right in the module method's parameter order, with dark
        // colors before light, and each get call triggers a fresh read of all five.
        return providesMessagingTheme(this.module, this.featureFlagManagerProvider.get(), this.contextProvider.get(), this.messagingSettingsProvider.get(), this.userDarkColorsProvider.get(), this.userLightColorsProvider.get());
    }
}
