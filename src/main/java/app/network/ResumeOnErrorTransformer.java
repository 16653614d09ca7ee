package app.network;

import app.net.error.ExceptionMapper;

import i.a.e_2;
import i.a.f_2;
import i.a.g_2;
import i.a.h_2;
import i.a.p.e.b.i_2;

public class ResumeOnErrorTransformer implements g_2 {
  public final ApiClientFactory factory;

  public final h_2 scheduler;

  public ResumeOnErrorTransformer(ApiClientFactory factory, h_2 scheduler) {
    this.factory = factory;
    this.scheduler = scheduler;
  }

  @Override
  public f_2 a(e_2 upstream) {
    // switch schedulers, apply the factory's transformer, then resume errors through ExceptionMapper
    e_2 transformed = upstream.b(i.a.q.a.a_4).a(i.a.q.a.a_4)
        .a(factory.createTransformer());
    // A new mapper is created on every call, so streams never share one instance.
    ExceptionMapper errorMapper = new ExceptionMapper<>();
    // Fails with this message if the mapper is null, before anything wraps it.
    i.a.p.b.b.a(errorMapper, "resumeFunction is null");
    e_2 resumed = new i_2<>(transformed, errorMapper, false);
    resumed.a(scheduler);
    return resumed;
  }
}
