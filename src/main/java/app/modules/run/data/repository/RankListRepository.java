package app.modules.run.data.repository;

/**
 * Source of the run ranking behind RunRankingFMViewModel. The view model fills its list itself,
 * so the repository holds nothing yet.
 */
public class RankListRepository {
}
