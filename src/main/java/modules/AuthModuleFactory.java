/*
 * Supplies ElapsedTimer to Dagger by delegating get to provideAuth, which calls
 * AppModule.provideElapsedTimer. The scope metadata names javax.inject.Singleton, but this factory
 * caches nothing itself.
 */
package modules;

import app.timing.ElapsedTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AuthModuleFactory implements Factory<ElapsedTimer> {
	private final AppModule module;

	public AuthModuleFactory(AppModule module) {
		this.module = module;
	}

	public static AuthModuleFactory create(AppModule module) {
		return new AuthModuleFactory(module);
	}

	public static ElapsedTimer provideAuth(AppModule module) {
		// checkNotNullFromProvides throws if the module returns null, so a null never reaches an
		// injection site.
		return Preconditions.checkNotNullFromProvides(module.provideElapsedTimer());
	}

	@Override public ElapsedTimer get() {
		return provideAuth(module);
	}
}
