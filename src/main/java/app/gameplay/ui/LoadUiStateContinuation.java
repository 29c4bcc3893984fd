/*
 * Kotlin coroutine continuation for the card view model's suspending load. When resumed, it stores
 * the delivered result and flags the call as a resumption. It then re-enters
 * CardScreenViewModel.loadCard with itself, so loadCard can carry on from the step recorded in
 * label.
 */
package app.gameplay.ui;

import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel;

import velnomex.hayk.tod.core.domain.entity.PlayerScore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "velnomex.hayk.app.presentation.gameplay.CardScreenViewModel", f = "CardScreenViewModel.kt", l = {69, 70}, m = "loadUiState")
public final class LoadUiStateContinuation extends ContinuationImpl {
    public Object result;
    // Records which suspension point the load reached; the high bit is added on every resume.
    public int label;
    public final CardScreenViewModel model;
    // These fields hold values across a suspension so they survive while the coroutine is paused.
    public PlayerScore entity;
    public CardScreenViewModel viewModel;

    public LoadUiStateContinuation(final CardScreenViewModel model, final Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label = this.label | Integer.MIN_VALUE;
        return this.model.loadCard(this);
    }
}
