package ad.skip;

/**
 * The ad settings object that AdState holds for the ad loaders. The one implementation is
 * app.service3.AdSettings; callers cast to it for the test-ad flag and the AdChoices click.
 */
public interface AdController {
}
